/*
 * Binds a list of bookings to RecyclerView rows, each with a date, a day, a check box and three
 * spinners for site, login shift and logout shift. Choosing a site in a row refills that row's
 * login and logout spinners with the shifts whose site entries carry the chosen site's id. When a
 * mode flag is set through siteSelect, selectLogin or selectLogout, rows take row 0's spinner
 * indices (select3, select, select2), and each of those calls rebinds every row. Ticking a row
 * writes its current picks into its booking and puts that booking in sendlist2, which send2 hands
 * to the caller.
 */
package com.zenvoto.myatom.NewAdapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenvoto.myatom.NewActivity.Sheduling.RoasterSchedule_Activity;
import com.zenvoto.myatom.Pojo.AdhocData.SiteIdPojo;
import com.zenvoto.myatom.Pojo.Scheduling.Bookings;
import com.zenvoto.myatom.Pojo.Scheduling.LoginShiftTime;
import com.zenvoto.myatom.Pojo.Scheduling.LoginShiftTimeArray;
import com.zenvoto.myatom.Pojo.Scheduling.LogoutShiftTime;
import com.zenvoto.myatom.Pojo.Scheduling.LogoutShiftTimeArray;
import com.zenvoto.myatom.Pojo.Scheduling.Site;
import com.zenvoto.myatom.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Per-adapter state is read and written by every row's listeners, so a choice made in row 0 can
 * change how the other rows bind.
 */
public class RoasterScheduleAdapter extends RecyclerView.Adapter<RoasterScheduleAdapter.MyViewHolder> {

    /**
     * Read by position in onBindViewHolder and sized by getItemCount. The Bookings in it are
     * changed in place when rows are ticked or bound ticked, so the caller's objects carry the
     * picks.
     */
    private List<Bookings> bookingsList;
    private List<LoginShiftTime> LoginShiftList;
    public RoasterSchedule_Activity roasterSchedule_activity;
    /**
     * Source of the site spinner's entries, in this order after the hint at index 0. If it is
     * null, onBindViewHolder sets the check box, date and day, and leaves all three spinners as
     * the holder last had them.
     */
    List<SiteIdPojo> sitelist;
    /**
     * Scratch values shared by every row's site listener. Each listener run resets them to null
     * before it resolves the chosen site, so no value carries over from another row.
     */
    String loginSiteId, logoutSiteId;

    /**
     * Bookings collected from checked rows, each once. Unticking a row removes its booking.
     */
    ArrayList<Bookings> sendlist2 = new ArrayList<>();

    /**
     * Returns the live list, so later check events keep changing what the caller holds.
     */
    public ArrayList<Bookings> send2() {

        return sendlist2;
    }

    /**
     * Used to build every spinner adapter with the spnr_layout_black item layout.
     */
    private Context context;
    /**
     * When true, every row's site spinner is set to select3, row 0's site index. When false, a row
     * with a booked login shift preselects its booking's own site name, and any other row starts
     * on the hint.
     */
    public boolean isSiteSelected;
    /**
     * Index last picked in row 0's login spinner, applied to every row while isSelectedLogin is
     * set. A bind whose login list holds only the hint resets it to 0.
     */
    int select;
    /**
     * Index last picked in row 0's logout spinner, applied to every row while isSelectedLogout is
     * set. A bind whose logout list holds only the hint resets it to 0.
     */
    int select2;
    /**
     * Index last picked in row 0's site spinner, applied to every row while isSiteSelected is set.
     * An empty sitelist resets it to 0 during the bind.
     */
    int select3;

    /**
     * Rebinds every row so that each site spinner follows row 0's site choice.
     */
    public void siteSelect() {
        isSiteSelected = true;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row with its own site preselection. select3 keeps its value for a later
     * siteSelect.
     */
    public void deSiteSelect() {
        isSiteSelected = false;
        notifyDataSetChanged();
    }

    /**
     * Keeps the lists by reference, so the caller's later changes to bookingsList show after the
     * next notify call. sitelist must not be null here, because toString() is called on it at
     * once.
     */
    public RoasterScheduleAdapter(List<Bookings> bookingsList, List<SiteIdPojo> sitelist, Context context) {
        this.bookingsList = bookingsList;
        this.sitelist = sitelist;
        this.context = context;
        Log.e("listsite ", sitelist.toString());

    }


    /**
     * When true, every row's login spinner is set to select, limited by that row's list size. When
     * false, a row preselects its booked login shift by matching the time text.
     */
    public boolean isSelectedLogin;
    /**
     * When true, every row binds with its check box ticked. When false, a row binds ticked only
     * while its booking is in sendlist2.
     */
    public boolean SelectedAll;

    /**
     * Only sets the flag and rebinds. Bookings enter sendlist2 as their rows are bound ticked,
     * through the write-back at the end of onBindViewHolder, so a row that has not been bound
     * since is not yet in the list.
     */
    public void selectAll() {
        Log.e("pressed", "yes");
        SelectedAll = true;
        notifyDataSetChanged();
    }

    /**
     * Unticks every row on the rebind and empties sendlist2.
     */
    public void deselectAll() {
        Log.e("pressed", "yes");
        SelectedAll = false;
        sendlist2.clear();
        notifyDataSetChanged();
    }

    /**
     * Makes every row's login spinner follow row 0's last login pick on the rebind.
     */
    public void selectLogin() {
        isSelectedLogin = true;
        notifyDataSetChanged();
    }

    /**
     * Rebinds rows so that each one preselects its own booked login shift again. select keeps its
     * value.
     */
    public void deSelectLogin() {
        isSelectedLogin = false;
        notifyDataSetChanged();
    }

    /**
     * When true, every row's logout spinner is set to select2, limited by that row's list size.
     * When false, a row preselects its booked logout shift by text.
     */
    public boolean isSelectedLogout;

    /**
     * Makes every row's logout spinner follow row 0's last logout pick on the rebind.
     */
    public void selectLogout() {
        isSelectedLogout = true;
        notifyDataSetChanged();
    }

    /**
     * Rebinds rows so that each one preselects its own booked logout shift again. select2 keeps
     * its value.
     */
    public void deSelectLogout() {
        isSelectedLogout = false;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false, because RecyclerView attaches item views itself. The
        // holder looks up the row's views once, and later binds reuse them.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_roaster_schedule_adapter, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Final so that the listeners made below keep this booking. They change it in place, so
        // the object inside bookingsList changes too.
        final Bookings pojoList = bookingsList.get(position);
        // This row's own login and logout lists, each with a hint entry at index 0.
        final ArrayList<String> loginTimeDynamic = new ArrayList<>();
        // These list objects back the adapters made further down and in the site listener. The
        // site listener clears and refills them before it makes its own adapters.
        final ArrayList<String> logoutTimeDynamic = new ArrayList<>();


        // A recycled holder still carries the previous row's check listener, so it is detached
        // before the box is set. Outside select-all, a row stays ticked while its booking is in
        // sendlist2.
        holder.ch_roaster_row.setOnCheckedChangeListener(null);
        // This runs before the new listener is attached, so setChecked fires no handler. Because
        // the box is now ticked, the write-back block near the end of the bind still records the
        // booking.
        if (SelectedAll) {
            holder.ch_roaster_row.setChecked(true);
            Log.e("selectAll", "all");
        }

        if (!SelectedAll) {

            // The tick handler stores this same booking object, and equals is reflexive, so
            // contains finds it on a rebind and the tick survives scrolling.
            holder.ch_roaster_row.setChecked(sendlist2.contains(pojoList));
            Log.e("selectAll", "all");
        }


        // Any exception after this point is caught at the end of the method and only printed. The
        // rest of this row's views stay as the recycled holder last had them.
        try {

            // Date and day text are shown as the booking gives them. No formatting is done here.
            holder.tv_roaster_date.setText(pojoList.getFromDate());
            holder.tv_roaster_day.setText(pojoList.getDay());


            // SITE KA SPINNER


            if (sitelist != null) {
                Log.e("size", String.valueOf(sitelist.size()));

                // The listener is attached before the site adapter is set. Each selection that
                // Android reports for this spinner, the preselection made below among them,
                // rebuilds both shift spinners for the chosen site and replaces the adapters set
                // further down in this bind.
                holder.spr_roaster_site.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int selectedPosition, long id) {

                        // the first row's choice is remembered for the "select all" modes
                        if (position == 0) {
                            select3 = selectedPosition;
                        }

                        //LOGIN


                        loginTimeDynamic.clear();
                        // The hint sits at index 0 and is disabled and grey in the drop-down. Real
                        // shifts start at index 1.
                        loginTimeDynamic.add(0, "login..");
                        // First pass maps the chosen site name to a site id through the login
                        // shifts. The last match wins. With no match, such as the hint, loginSiteId
                        // stays null and no shift is listed.
                        loginSiteId = null;
                        for (int k = 0; k < pojoList.getLoginShiftTimeArray().length; k++) {
                            for (int m = 0; m < pojoList.getLoginShiftTimeArray()[k].getSite().length; m++) {
                                if (holder.spr_roaster_site.getSelectedItem().toString().equals(pojoList.getLoginShiftTimeArray()[k].getSite()[m].getSiteName())) {
                                    // For example, with shift A at sites X and Y and shift B at
                                    // site Y, choosing Y sets loginSiteId to Y's id as read from
                                    // B, since B comes last.
                                    loginSiteId = pojoList.getLoginShiftTimeArray()[k].getSite()[m].getSiteId();
                                }
                            }
                        }

                        // This second pass lists, in array order, every login shift that has a
                        // site with that id. A shift naming the same id twice is listed twice.
                        // With A at sites X and Y, B at Y, and Y chosen, the list becomes hint, A,
                        // B.
                        for (int g = 0; g < pojoList.getLoginShiftTimeArray().length; g++) {
                            for (int h = 0; h < pojoList.getLoginShiftTimeArray()[g].getSite().length; h++) {
                                if (pojoList.getLoginShiftTimeArray()[g].getSite()[h].getSiteId().equals(loginSiteId)) {
                                    loginTimeDynamic.add(pojoList.getLoginShiftTimeArray()[g].getShiftTime());
                                    Log.e("select 1", "loop");
                                }
                            }
                        }

                        // In login select-all mode, row 0's index is reused. A row whose list is
                        // shorter than that index shows the hint.
                        if (isSelectedLogin) {

                            // Position 0 cannot be picked from the drop-down and is drawn grey,
                            // while the others are black. Every spinner adapter in this class is
                            // this same anonymous form over a different list.
                            ArrayAdapter<String> arrayAdapterLogin = new ArrayAdapter<String>(context, R.layout.spnr_layout_black, loginTimeDynamic) {
                                @Override
                                public boolean isEnabled(int position) {
                                    if (position == 0) {
                                        // Disable the first item from Spinner
                                        // First item will be use for hint
                                        return false;
                                    } else {
                                        return true;
                                    }
                                }

                                @Override
                                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                    View view = super.getDropDownView(position, convertView, parent);
                                    TextView tv = (TextView) view;
                                    if (position == 0) {
                                        // Set the hint text color gray
                                        tv.setTextColor(Color.GRAY);
                                    } else {
                                        tv.setTextColor(Color.BLACK);
                                    }
                                    return view;
                                }

                            };

                            arrayAdapterLogin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            holder.spr_roaster_login.setAdapter(arrayAdapterLogin);
                            // The check keeps row 0's index inside this row's list. For example,
                            // select 3 with a list of hint plus two shifts gives 0, the hint.
                            holder.spr_roaster_login.setSelection(select < loginTimeDynamic.size() ? select : 0);
                            // getSelectedItem has a value here, because the list holds at least
                            // the hint.
                            Log.e("SEL", holder.spr_roaster_login.getSelectedItem().toString());
                        } else {
                            // The booking already has a login shift, so preselect it by matching
                            // its time text. The last match wins. With no match, loginIndex stays
                            // 0, which is the hint.
                            if (pojoList.getLoginShiftTime() != null) {
                                LoginShiftTime ls = pojoList.getLoginShiftTime();
                                int loginIndex = 0;
                                // Matching is by text. With the list hint, A, B and a booked shift
                                // text of B, loginIndex becomes 2. A booked time not offered for
                                // the chosen site leaves the hint showing.
                                for (int p = 0; p < loginTimeDynamic.size(); p++) {
                                    if (ls.getShiftTime().equals(loginTimeDynamic.get(p))) {
                                        loginIndex = p;
                                        Log.e("login_if", "loop");
                                    }
                                    Log.e("login_if", loginIndex + "");

                                }

                                // Same hint-disabling adapter as the select-all branch, over the
                                // same refilled list.
                                ArrayAdapter<String> arrayAdapterLogin = new ArrayAdapter<String>(context, R.layout.spnr_layout_black, loginTimeDynamic) {
                                    @Override
                                    public boolean isEnabled(int position) {
                                        if (position == 0) {
                                            // Disable the first item from Spinner
                                            // First item will be use for hint
                                            return false;
                                        } else {
                                            return true;
                                        }
                                    }

                                    @Override
                                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                        View view = super.getDropDownView(position, convertView, parent);
                                        TextView tv = (TextView) view;
                                        if (position == 0) {
                                            // Set the hint text color gray
                                            tv.setTextColor(Color.GRAY);
                                        } else {
                                            tv.setTextColor(Color.BLACK);
                                        }
                                        return view;
                                    }

                                };

                                arrayAdapterLogin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                holder.spr_roaster_login.setAdapter(arrayAdapterLogin);
                                holder.spr_roaster_login.setSelection(loginIndex);
                                Log.e("sheduled 1", holder.spr_roaster_login.getSelectedItem().toString());

                            } else {


                                // With no booked login shift, the filtered list is shown with the
                                // hint selected, so the row starts unpicked.
                                ArrayAdapter<String> arrayAdapterLogin = new ArrayAdapter<String>(context, R.layout.spnr_layout_black, loginTimeDynamic) {
                                    @Override
                                    public boolean isEnabled(int position) {
                                        if (position == 0) {
                                            // Disable the first item from Spinner
                                            // First item will be use for hint
                                            return false;
                                        } else {
                                            return true;
                                        }
                                    }

                                    @Override
                                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                        View view = super.getDropDownView(position, convertView, parent);
                                        TextView tv = (TextView) view;
                                        if (position == 0) {
                                            // Set the hint text color gray
                                            tv.setTextColor(Color.GRAY);
                                        } else {
                                            tv.setTextColor(Color.BLACK);
                                        }
                                        return view;
                                    }

                                };

                                arrayAdapterLogin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                holder.spr_roaster_login.setAdapter(arrayAdapterLogin);
                                holder.spr_roaster_login.setSelection(0);
                                Log.e("sheduled2", holder.spr_roaster_login.getSelectedItem().toString());
                            }
                        }


                        // The logout list is rebuilt in the same way as the login list, with its
                        // own hint at index 0, after the login spinner has been set.
                        logoutTimeDynamic.clear();
                        logoutTimeDynamic.add(0, "logout..");
                        //LOGOUT
                        logoutSiteId = null;
                        for (int k = 0; k < pojoList.getLogoutShiftTimeArray().length; k++) {
                            for (int m = 0; m < pojoList.getLogoutShiftTimeArray()[k].getSite().length; m++) {
                                // The logout site id is resolved from the logout shift arrays,
                                // independently of loginSiteId. With no match it stays null.
                                if (holder.spr_roaster_site.getSelectedItem().toString().equals(pojoList.getLogoutShiftTimeArray()[k].getSite()[m].getSiteName())) {
                                    logoutSiteId = pojoList.getLogoutShiftTimeArray()[k].getSite()[m].getSiteId();
                                }
                            }


                        }

                        // Lists, in array order, every logout shift that has a site with
                        // logoutSiteId. When no site was resolved, only the hint remains.
                        for (int g = 0; g < pojoList.getLogoutShiftTimeArray().length; g++) {
                            for (int h = 0; h < pojoList.getLogoutShiftTimeArray()[g].getSite().length; h++) {
                                if (pojoList.getLogoutShiftTimeArray()[g].getSite()[h].getSiteId().equals(logoutSiteId)) {
                                    logoutTimeDynamic.add(pojoList.getLogoutShiftTimeArray()[g].getShiftTime());
                                    Log.e("select 1", "loop");
                                }
                            }
                        }


                        // In logout select-all mode, row 0's index (select2) is reused, or the hint
                        // where this row's list is shorter.
                        if (isSelectedLogout) {

                            ArrayAdapter<String> arrayAdapterLogout = new ArrayAdapter<String>(context, R.layout.spnr_layout_black, logoutTimeDynamic) {
                                @Override
                                public boolean isEnabled(int position) {
                                    if (position == 0) {
                                        // Disable the first item from Spinner
                                        // First item will be use for hint
                                        return false;
                                    } else {
                                        return true;
                                    }
                                }

                                @Override
                                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                    View view = super.getDropDownView(position, convertView, parent);
                                    TextView tv = (TextView) view;
                                    if (position == 0) {
                                        // Set the hint text color gray
                                        tv.setTextColor(Color.GRAY);
                                    } else {
                                        tv.setTextColor(Color.BLACK);
                                    }
                                    return view;
                                }

                            };

                            arrayAdapterLogout.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            holder.spr_roaster_logout.setAdapter(arrayAdapterLogout);
                            // For example, select2 of 2 with a list of hint plus one shift gives
                            // 0, the hint. select2 of 1 keeps index 1.
                            holder.spr_roaster_logout.setSelection(select2 < logoutTimeDynamic.size() ? select2 : 0);
                            Log.e("SEL 2 ", holder.spr_roaster_logout.getSelectedItem().toString());
                        } else {
                            // Preselect the booked logout shift by time text. With no match,
                            // logoutIndex stays 0, which is the hint.
                            if (pojoList.getLogoutShiftTime() != null) {
                                Log.e("LST", pojoList.getLogoutShiftTime().toString());

                                LogoutShiftTime ls = pojoList.getLogoutShiftTime();

                                int logoutIndex = 0;
                                for (int p = 0; p < logoutTimeDynamic.size(); p++) {
                                    // The booked logout shift's time text must not be null,
                                    // because equals is called on it for every entry, the hint
                                    // included.
                                    if (ls.getShiftTime().equals(logoutTimeDynamic.get(p))) {
                                        logoutIndex = p;

                                    }


                                }

                                ArrayAdapter<String> arrayAdapterLogout = new ArrayAdapter<String>(context, R.layout.spnr_layout_black, logoutTimeDynamic) {
                                    @Override
                                    public boolean isEnabled(int position) {
                                        if (position == 0) {
                                            // Disable the first item from Spinner
                                            // First item will be use for hint
                                            return false;
                                        } else {
                                            return true;
                                        }
                                    }

                                    @Override
                                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                        View view = super.getDropDownView(position, convertView, parent);
                                        TextView tv = (TextView) view;
                                        if (position == 0) {
                                            // Set the hint text color gray
                                            tv.setTextColor(Color.GRAY);
                                        } else {
                                            tv.setTextColor(Color.BLACK);
                                        }
                                        return view;
                                    }

                                };

                                arrayAdapterLogout.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                holder.spr_roaster_logout.setAdapter(arrayAdapterLogout);
                                // The last entry whose text matches the booked time is selected,
                                // or the hint when none matches.
                                holder.spr_roaster_logout.setSelection(logoutIndex);
                                Log.e("sheduled 1 out", holder.spr_roaster_logout.getSelectedItem().toString());

                            } else {
                                ArrayAdapter<String> arrayAdapterLogout = new ArrayAdapter<String>(context, R.layout.spnr_layout_black, logoutTimeDynamic) {
                                    @Override
                                    public boolean isEnabled(int position) {
                                        if (position == 0) {
                                            // Disable the first item from Spinner
                                            // First item will be use for hint
                                            return false;
                                        } else {
                                            return true;
                                        }
                                    }

                                    @Override
                                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                        View view = super.getDropDownView(position, convertView, parent);
                                        TextView tv = (TextView) view;
                                        if (position == 0) {
                                            // Set the hint text color gray
                                            tv.setTextColor(Color.GRAY);
                                        } else {
                                            tv.setTextColor(Color.BLACK);
                                        }
                                        return view;
                                    }

                                };

                                arrayAdapterLogout.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                holder.spr_roaster_logout.setAdapter(arrayAdapterLogout);
                                // With no booked logout shift, the logout spinner starts on its
                                // hint.
                                holder.spr_roaster_logout.setSelection(0);
                                Log.e("sheduled 1 out", holder.spr_roaster_logout.getSelectedItem().toString());
                            }
                        }


                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                // The site names keep sitelist order after the hint "Site", so sitelist index i is
                // spinner index i + 1.
                ArrayList<String> sitename = new ArrayList<>();
                sitename.add(0, "Site");
                for (int i = 0; i < sitelist.size(); i++) {
                    sitename.add(sitelist.get(i).getSiteName());
                }


                // An empty sitelist leaves only the hint, so select3 is reset to keep setSelection
                // in range for every row.
                if (sitename.size() == 1) {
                    select3 = 0;
                }
                // In site select-all mode, each row takes row 0's site index. Every row builds
                // sitename from the same sitelist, so the index means the same site in each row.
                if (isSiteSelected) {

                    ArrayAdapter<String> arrayAdapterSite = new ArrayAdapter<String>(context, R.layout.spnr_layout_black, sitename) {
                        @Override
                        public boolean isEnabled(int position) {
                            if (position == 0) {
                                // Disable the first item from Spinner
                                // First item will be use for hint
                                return false;
                            } else {
                                return true;
                            }
                        }

                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            View view = super.getDropDownView(position, convertView, parent);
                            TextView tv = (TextView) view;
                            if (position == 0) {
                                // Set the hint text color gray
                                tv.setTextColor(Color.GRAY);
                            } else {
                                tv.setTextColor(Color.BLACK);
                            }
                            return view;
                        }

                    };

                    arrayAdapterSite.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    holder.spr_roaster_site.setAdapter(arrayAdapterSite);
                    // setSelection here leads to the site listener above being told of the choice,
                    // which then refills the shift spinners for that site.
                    holder.spr_roaster_site.setSelection(select3);
                    Log.e("SEL 3", holder.spr_roaster_site.getSelectedItem().toString());
                } else {
                    // The preselection depends on a login shift existing, but it matches the
                    // booking's own site name. With no match, siteIndex stays 0, which is the hint.
                    if (pojoList.getLoginShiftTime() != null) {

                        // For example, with sitelist X, Y and a booking site of Y, sitename is
                        // Site, X, Y and siteIndex becomes 2. A booking whose getSite() is null
                        // throws here, and the catch ends the bind.
                        int siteIndex = 0;
                        for (int r = 0; r < sitename.size(); r++) {

                            if (pojoList.getSite().getSiteName().equals(sitename.get(r))) {
                                siteIndex = r;
                            }


                        }
                        ArrayAdapter<String> arrayAdapterSite = new ArrayAdapter<String>(context, R.layout.spnr_layout_black, sitename) {
                            @Override
                            public boolean isEnabled(int position) {
                                if (position == 0) {
                                    // Disable the first item from Spinner
                                    // First item will be use for hint
                                    return false;
                                } else {
                                    return true;
                                }
                            }

                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View view = super.getDropDownView(position, convertView, parent);
                                TextView tv = (TextView) view;
                                if (position == 0) {
                                    // Set the hint text color gray
                                    tv.setTextColor(Color.GRAY);
                                } else {
                                    tv.setTextColor(Color.BLACK);
                                }
                                return view;
                            }

                        };

                        arrayAdapterSite.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        holder.spr_roaster_site.setAdapter(arrayAdapterSite);
                        holder.spr_roaster_site.setSelection(siteIndex);

                    } else {


                        // With no booked login shift, setSelection is not called, so the spinner
                        // starts on index 0, the hint. That text matches no shift site unless one
                        // is named exactly like the hint, so both shift lists fall back to their
                        // hints.
                        ArrayAdapter<String> arrayAdapterSite = new ArrayAdapter<String>(context, R.layout.spnr_layout_black, sitename) {
                            @Override
                            public boolean isEnabled(int position) {
                                if (position == 0) {
                                    // Disable the first item from Spinner
                                    // First item will be use for hint
                                    return false;
                                } else {
                                    return true;
                                }
                            }

                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View view = super.getDropDownView(position, convertView, parent);
                                TextView tv = (TextView) view;
                                if (position == 0) {
                                    // Set the hint text color gray
                                    tv.setTextColor(Color.GRAY);
                                } else {
                                    tv.setTextColor(Color.BLACK);
                                }
                                return view;
                            }

                        };

                        arrayAdapterSite.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        holder.spr_roaster_site.setAdapter(arrayAdapterSite);
                    }
                }


                //LOGIN

                holder.spr_roaster_login.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int selectedPosition, long id) {

                        // Only row 0 records its login pick into the shared select. Picks in other
                        // rows change nothing shared.
                        if (position == 0) {
                            select = selectedPosition;
                        }


                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // A null login shift array throws here, and the catch ends the bind. loginTimes
                // lists every login shift, whatever its site, after the hint "Login".
                List<LoginShiftTimeArray> laoginShiftTimeArays = Arrays.asList(bookingsList.get(position).getLoginShiftTimeArray());
                ArrayList<String> loginTimes = new ArrayList<>();
                loginTimes.add(0, "Login");
                for (int j = 0; j < laoginShiftTimeArays.size(); j++) {
                    loginTimes.add(laoginShiftTimeArays.get(j).getShiftTime());
                }

                // the row's new list takes every shift until the site listener refills it for the site
                if (loginTimeDynamic.size() <= 1) {
                    // The full list is copied only while the row's list holds at most one entry,
                    // so a list the site listener has already filled is left as it is.
                    for (int j = 0; j < loginTimes.size(); j++) {
                        loginTimeDynamic.add(loginTimes.get(j));
                    }
                }

                // A list holding only the hint, as with an empty shift array, resets the shared
                // select to 0. That affects every row bound later in login select-all mode.
                if (loginTimeDynamic.size() == 1) {
                    select = 0;

                }

                // The choice between row 0's index and the booked shift is the same as in the site
                // listener, but here it is made over the list in its current state. The site
                // listener's adapters replace these when it runs.
                if (isSelectedLogin) {

                    ArrayAdapter<String> arrayAdapterLogin = new ArrayAdapter<String>(context, R.layout.spnr_layout_black, loginTimeDynamic) {
                        @Override
                        public boolean isEnabled(int position) {
                            if (position == 0) {
                                // Disable the first item from Spinner
                                // First item will be use for hint
                                return false;
                            } else {
                                return true;
                            }
                        }

                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            View view = super.getDropDownView(position, convertView, parent);
                            TextView tv = (TextView) view;
                            if (position == 0) {
                                // Set the hint text color gray
                                tv.setTextColor(Color.GRAY);
                            } else {
                                tv.setTextColor(Color.BLACK);
                            }
                            return view;
                        }

                    };

                    arrayAdapterLogin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    holder.spr_roaster_login.setAdapter(arrayAdapterLogin);
                    // The same range check as in the site listener. For example, select 2 with
                    // only the hint listed gives 0.
                    holder.spr_roaster_login.setSelection(select < loginTimeDynamic.size() ? select : 0);

                    Log.e("SEL", holder.spr_roaster_login.getSelectedItem().toString());
                } else {
                    // The booked login shift is preselected by time text. The last match wins, and
                    // with no match loginIndex stays 0, which is the hint.
                    if (pojoList.getLoginShiftTime() != null) {
                        Log.e("LST Login", pojoList.getLoginShiftTime().toString());
                        LoginShiftTime ls = pojoList.getLoginShiftTime();
                        int loginIndex = 0;
                        // With the list Login, A, B and a booked text of B, loginIndex becomes 2.
                        // A text found nowhere leaves the hint.
                        for (int p = 0; p < loginTimeDynamic.size(); p++) {
                            if (ls.getShiftTime().equals(loginTimeDynamic.get(p))) {
                                loginIndex = p;

                            }
                            Log.e("var loop", loginIndex + " loop");
                            Log.e("var loop", ls.getShiftTime() + " loop");

                        }


                        ArrayAdapter<String> arrayAdapterLogin = new ArrayAdapter<String>(context, R.layout.spnr_layout_black, loginTimeDynamic) {
                            @Override
                            public boolean isEnabled(int position) {
                                if (position == 0) {
                                    // Disable the first item from Spinner
                                    // First item will be use for hint
                                    return false;
                                } else {
                                    return true;
                                }
                            }

                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View view = super.getDropDownView(position, convertView, parent);
                                TextView tv = (TextView) view;
                                if (position == 0) {
                                    // Set the hint text color gray
                                    tv.setTextColor(Color.GRAY);
                                } else {
                                    tv.setTextColor(Color.BLACK);
                                }
                                return view;
                            }

                        };

                        arrayAdapterLogin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        holder.spr_roaster_login.setAdapter(arrayAdapterLogin);
                        holder.spr_roaster_login.setSelection(loginIndex);
                        Log.e("sheduled 1", holder.spr_roaster_login.getSelectedItem().toString());
                    } else {


                        // setSelection is not called, so the spinner keeps index 0, the "Login"
                        // hint.
                        ArrayAdapter<String> arrayAdapterLogin = new ArrayAdapter<String>(context, R.layout.spnr_layout_black, loginTimeDynamic) {
                            @Override
                            public boolean isEnabled(int position) {
                                if (position == 0) {
                                    // Disable the first item from Spinner
                                    // First item will be use for hint
                                    return false;
                                } else {
                                    return true;
                                }
                            }

                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View view = super.getDropDownView(position, convertView, parent);
                                TextView tv = (TextView) view;
                                if (position == 0) {
                                    // Set the hint text color gray
                                    tv.setTextColor(Color.GRAY);
                                } else {
                                    tv.setTextColor(Color.BLACK);
                                }
                                return view;
                            }

                        };

                        arrayAdapterLogin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        holder.spr_roaster_login.setAdapter(arrayAdapterLogin);
                        Log.e("sheduled2", holder.spr_roaster_login.getSelectedItem().toString());
                    }
                }


                holder.spr_roaster_logout.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int selectedPosition, long id) {
                        // Only row 0 records its logout pick, into select2.
                        if (position == 0) {
                            select2 = selectedPosition;
                        }


                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                //LOGOUT
                List<LogoutShiftTimeArray> logoutShiftTimeArays = Arrays.asList(bookingsList.get(position).getLogoutShiftTimeArray());
                // logoutTimes lists every logout shift in array order after the hint "Log Out". A
                // null array throws at asList, and the catch ends the bind.
                ArrayList<String> logoutTimes = new ArrayList<>();
                logoutTimes.add(0, "Log Out");
                for (int k = 0; k < logoutShiftTimeArays.size(); k++) {
                    logoutTimes.add(logoutShiftTimeArays.get(k).getShiftTime());
                }

                // the row's new list takes every shift until the site listener refills it for the site
                if (logoutTimeDynamic.size() <= 1) {
                    for (int k = 0; k < logoutTimes.size(); k++) {
                        logoutTimeDynamic.add(logoutTimes.get(k));
                    }
                }

                // A list holding only the hint, as with no logout shifts, resets select2 to 0 for
                // every row bound later.
                if (logoutTimeDynamic.size() == 1) {
                    select2 = 0;

                }

                // In logout select-all mode, row 0's index is used if it fits this row's list, and
                // the hint is used otherwise.
                if (isSelectedLogout) {
                    ArrayAdapter<String> arrayAdapterLogout = new ArrayAdapter<String>(context, R.layout.spnr_layout_black, logoutTimeDynamic) {
                        @Override
                        public boolean isEnabled(int position) {
                            if (position == 0) {
                                // Disable the first item from Spinner
                                // First item will be use for hint
                                return false;
                            } else {
                                return true;
                            }
                        }

                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            View view = super.getDropDownView(position, convertView, parent);
                            TextView tv = (TextView) view;
                            if (position == 0) {
                                // Set the hint text color gray
                                tv.setTextColor(Color.GRAY);
                            } else {
                                tv.setTextColor(Color.BLACK);
                            }
                            return view;
                        }

                    };

                    arrayAdapterLogout.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    holder.spr_roaster_logout.setAdapter(arrayAdapterLogout);
                    // For example, select2 of 3 with the list Log Out, A, B gives 0, while select2
                    // of 2 selects B.
                    holder.spr_roaster_logout.setSelection(select2 < logoutTimeDynamic.size() ? select2 : 0);
                    Log.e("SEL 2 ", holder.spr_roaster_logout.getSelectedItem().toString());
                } else {
                    // The booked logout shift is preselected by time text. With no match,
                    // logoutIndex stays 0, which is the hint.
                    if (pojoList.getLogoutShiftTime() != null) {
                        Log.e("LST", pojoList.getLogoutShiftTime().toString());

                        LogoutShiftTime ls = pojoList.getLogoutShiftTime();
                        int logoutIndex = 0;
                        // Matching is by text, and the last equal entry wins. With no match, the
                        // spinner shows "Log Out".
                        for (int p = 0; p < logoutTimeDynamic.size(); p++) {
                            if (ls.getShiftTime().equals(logoutTimeDynamic.get(p))) {
                                Log.e("Var2", p + "");
                                logoutIndex = p;

                            }


                        }

                        ArrayAdapter<String> arrayAdapterLogout = new ArrayAdapter<String>(context, R.layout.spnr_layout_black, logoutTimeDynamic) {
                            @Override
                            public boolean isEnabled(int position) {
                                if (position == 0) {
                                    // Disable the first item from Spinner
                                    // First item will be use for hint
                                    return false;
                                } else {
                                    return true;
                                }
                            }

                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View view = super.getDropDownView(position, convertView, parent);
                                TextView tv = (TextView) view;
                                if (position == 0) {
                                    // Set the hint text color gray
                                    tv.setTextColor(Color.GRAY);
                                } else {
                                    tv.setTextColor(Color.BLACK);
                                }
                                return view;
                            }

                        };

                        arrayAdapterLogout.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        holder.spr_roaster_logout.setAdapter(arrayAdapterLogout);
                        holder.spr_roaster_logout.setSelection(logoutIndex);
                    } else {


                        // With no booked logout shift, the spinner starts on its hint.
                        ArrayAdapter<String> arrayAdapterLogout = new ArrayAdapter<String>(context, R.layout.spnr_layout_black, logoutTimeDynamic) {
                            @Override
                            public boolean isEnabled(int position) {
                                if (position == 0) {
                                    // Disable the first item from Spinner
                                    // First item will be use for hint
                                    return false;
                                } else {
                                    return true;
                                }
                            }

                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View view = super.getDropDownView(position, convertView, parent);
                                TextView tv = (TextView) view;
                                if (position == 0) {
                                    // Set the hint text color gray
                                    tv.setTextColor(Color.GRAY);
                                } else {
                                    tv.setTextColor(Color.BLACK);
                                }
                                return view;
                            }

                        };

                        arrayAdapterLogout.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        holder.spr_roaster_logout.setAdapter(arrayAdapterLogout);
                        holder.spr_roaster_logout.setSelection(0);
                        Log.e("sheduled 1 out", holder.spr_roaster_logout.getSelectedItem().toString());
                    }
                }


                // On a tick, the row's current spinner picks are written into its booking and the
                // booking is added to sendlist2 unless already there. Unticking removes it.
                holder.ch_roaster_row.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        // The box is read rather than the isChecked argument. Both agree inside
                        // this callback.
                        if (holder.ch_roaster_row.isChecked()) {

                            // This is not a copy. newbook is the row's booking itself, so the
                            // writes below also change the entry in bookingsList.
                            Bookings newbook = pojoList;

                            LoginShiftTime lt1 = new LoginShiftTime();
                            // The spinner's text is stored even when it shows the hint.
                            // setShiftTimeId is called only when that text equals a shift's time,
                            // and the last match wins, so a hint pick leaves the id unset.
                            lt1.setShiftTime(holder.spr_roaster_login.getSelectedItem().toString());
                            for (int p = 0; p < pojoList.getLoginShiftTimeArray().length; p++) {
                                if (holder.spr_roaster_login.getSelectedItem().toString().equals(pojoList.getLoginShiftTimeArray()[p].getShiftTime())) {
                                    lt1.setShiftTimeId(pojoList.getLoginShiftTimeArray()[p].getShiftTimeId());
                                }
                            }
                            newbook.setLoginShiftTime(lt1);

                            LogoutShiftTime lot1 = new LogoutShiftTime();
                            // The logout pick is stored in the same way, with its id taken from
                            // the last logout shift whose time text matches.
                            lot1.setShiftTime(holder.spr_roaster_logout.getSelectedItem().toString());
                            for (int l = 0; l < pojoList.getLogoutShiftTimeArray().length; l++) {
                                if (holder.spr_roaster_logout.getSelectedItem().toString().equals(pojoList.getLogoutShiftTimeArray()[l].getShiftTime())) {
                                    lot1.setShiftTimeId(pojoList.getLogoutShiftTimeArray()[l].getShiftTimeId());
                                }
                            }
                            newbook.setLogoutShiftTime(lot1);


                            // The site id comes only from the login shift arrays, matched on the
                            // selected site name with the last match winning. With the hint
                            // selected, no id is set, but the hint text is still stored as the
                            // name.
                            Site si = new Site();
                            for (int l3 = 0; l3 < pojoList.getLoginShiftTimeArray().length; l3++) {
                                for (int l4 = 0; l4 < pojoList.getLoginShiftTimeArray()[l3].getSite().length; l4++) {
                                    if (holder.spr_roaster_site.getSelectedItem().toString().equals(pojoList.getLoginShiftTimeArray()[l3].getSite()[l4].getSiteName())) {
                                        si.setSiteId(pojoList.getLoginShiftTimeArray()[l3].getSite()[l4].getSiteId());

                                    }
                                }
                            }
                            si.setSiteName(holder.spr_roaster_site.getSelectedItem().toString());
                            newbook.setSite(si);
                            newbook.setBookingId(pojoList.getBookingId());
                            // Unticking removes the booking again, so each tick lists it once.
                            sendlist2.add(newbook);
                            Log.e("arraylist", sendlist2.toString());
                            Log.e("obj", newbook.toString());


                            // getSite() was just set to si, so sit equals the selected site text.
                            // Both values are used only for logging.
                            String sit = pojoList.getSite().getSiteName().toString();
                            Log.e("SST", holder.spr_roaster_site.getSelectedItem().toString() + position + " ==" + sit);
                        } else {
                            // remove uses equals and drops the first matching entry.
                            sendlist2.remove(pojoList);
                        }
                    }
                });


                // Rows bound already checked are written back straight away, without waiting for a
                // tick event. This runs on every rebind, but the booking is listed only once.
                if (holder.ch_roaster_row.isChecked()) {

                    // This is the same write-back as the tick handler, using the spinner picks as
                    // they stand at this point in the bind.
                    LoginShiftTime lt2 = new LoginShiftTime();
                    lt2.setShiftTime(holder.spr_roaster_login.getSelectedItem().toString());
                    for (int p1 = 0; p1 < pojoList.getLoginShiftTimeArray().length; p1++) {
                        if (holder.spr_roaster_login.getSelectedItem().toString().equals(pojoList.getLoginShiftTimeArray()[p1].getShiftTime())) {
                            lt2.setShiftTimeId(pojoList.getLoginShiftTimeArray()[p1].getShiftTimeId());
                        }
                    }
                    pojoList.setLoginShiftTime(lt2);

                    LogoutShiftTime lot2 = new LogoutShiftTime();
                    lot2.setShiftTime(holder.spr_roaster_logout.getSelectedItem().toString());
                    for (int l1 = 0; l1 < pojoList.getLogoutShiftTimeArray().length; l1++) {
                        if (holder.spr_roaster_logout.getSelectedItem().toString().equals(pojoList.getLogoutShiftTimeArray()[l1].getShiftTime())) {
                            lot2.setShiftTimeId(pojoList.getLogoutShiftTimeArray()[l1].getShiftTimeId());
                        }
                    }
                    pojoList.setLogoutShiftTime(lot2);

                    // The site is resolved from the login shift arrays by the selected name, as in
                    // the tick handler.
                    Site si2 = new Site();
                    for (int l3 = 0; l3 < pojoList.getLoginShiftTimeArray().length; l3++) {
                        for (int l4 = 0; l4 < pojoList.getLoginShiftTimeArray()[l3].getSite().length; l4++) {
                            if (holder.spr_roaster_site.getSelectedItem().toString().equals(pojoList.getLoginShiftTimeArray()[l3].getSite()[l4].getSiteName())) {
                                si2.setSiteId(pojoList.getLoginShiftTimeArray()[l3].getSite()[l4].getSiteId());
                            }
                        }
                    }
                    si2.setSiteName(holder.spr_roaster_site.getSelectedItem().toString());
                    pojoList.setSite(si2);

                    pojoList.setBookingId(pojoList.getBookingId());

                    // The contains check keeps repeated binds of a ticked row from adding this
                    // booking again.
                    if (!sendlist2.contains(pojoList)) {
                        sendlist2.add(pojoList);
                    }
                    Log.e("arraylist", sendlist2.toString());
                    Log.e("obj", pojoList.toString());


                    String sit = pojoList.getSite().getSiteName().toString();
                    Log.e("SST", holder.spr_roaster_site.getSelectedItem().toString() + position + " ==" + sit);
                }
            }
        } catch (Exception e) {

            // The exception is only printed, and the row stays as far as the bind got.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // One row per booking. The size of sitelist does not affect the count.
        return bookingsList.size();
    }

    /**
     * Holds one row's views so that binds reuse them instead of searching the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public CheckBox ch_roaster_row;
        public TextView tv_roaster_date, tv_roaster_day;
        public Spinner spr_roaster_site, spr_roaster_login, spr_roaster_logout;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Each id must exist in activity_roaster_schedule_adapter, or the field stays null and
            // the bind that uses it throws into the catch.
            ch_roaster_row = itemView.findViewById(R.id.ch_roaster_row);
            tv_roaster_date = itemView.findViewById(R.id.tv_roaster_date);
            tv_roaster_day = itemView.findViewById(R.id.tv_roaster_day);
            spr_roaster_site = itemView.findViewById(R.id.spr_roaster_site);
            spr_roaster_login = itemView.findViewById(R.id.spr_roaster_login);
            spr_roaster_logout = itemView.findViewById(R.id.spr_roaster_logout);
        }
    }
}
