/*
 * A RecyclerView adapter that shows one row per booking, with a date, a day, a tick box and
 * spinners for site, login time and logout time, and collects the user's choices into Bookings
 * objects to send. onBindViewHolder fills the spinners through setSiteSpinner, setLoginSpinner and
 * setLogOutSpinner, then calls addToList, which writes the shown selections back into the row's
 * booking and records that booking in tempSendList. Spinner listeners call setSite, setLogin and
 * setLogout, which update tempSendList only for ticked rows; choosing a site rebuilds the login
 * and logout choices from the shift timings linked to that site. The select and deselect methods
 * set flags that the next bind reads, for example copying row 0's spinner choices to every row.
 * send returns the ticked bookings.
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenvoto.myatom.Activities.Views.UserHome;
import com.zenvoto.myatom.Pojo.AdhocData.SiteIdPojo;
import com.zenvoto.myatom.Pojo.Scheduling.Bookings;
import com.zenvoto.myatom.Pojo.Scheduling.LoginShiftTime;
import com.zenvoto.myatom.Pojo.Scheduling.LoginShiftTimeArray;
import com.zenvoto.myatom.Pojo.Scheduling.LogoutShiftTime;
import com.zenvoto.myatom.Pojo.Scheduling.LogoutShiftTimeArray;
import com.zenvoto.myatom.Pojo.Scheduling.Site;
import com.zenvoto.myatom.Pojo.Scheduling.TimingPojo;
import com.zenvoto.myatom.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Row state lives in parallel per-position lists (checkList, siteSelectedSiteList, tempSendList,
 * listLoginList, listLogoutList) and in shared fields that every row's listeners read and replace,
 * so binding order and listener order both affect what is stored.
 */
public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.MyViewHolder> {

    /**
     * One booking per row, kept by reference. addToList overwrites each booking's login, logout
     * and site with what the row's spinners show, so later binds read those values back.
     */
    private ArrayList<Bookings> bookingsList;

    /**
     * Source of the site spinner's names; when it is null or empty, onBindViewHolder fills
     * nothing.
     */
    List<SiteIdPojo> sitelist;

    private Context context;
    /**
     * These flags are set only by the select and deselect methods and are read on the next bind,
     * which notifyDataSetChanged triggers.
     */
    boolean isSelectedAll = false;
    boolean isSelectedWeekly = false;
    boolean isSelectedLogin = false;
    boolean isSelectedLogout = false;
    boolean isSelectedSite = false;
    /**
     * Spinner indexes chosen in row 0 only; when the matching flag is set, every row applies the
     * same index on its next bind.
     */
    int selectedLogin, selectedLogout;
    int selectedSiteInList;
    /**
     * Site id found by the last site selection in any row; it is not reset before a lookup, so a
     * name with no match keeps the previous row's id.
     */
    String selectedSiteId;
    private Boolean enabled;
    /**
     * Tick state per position, sized to bookingsList by the constructor. setSite, setLogin and
     * setLogout act only on true entries, and send uses it to filter tempSendList.
     */
    ArrayList<Boolean> checkList = new ArrayList<>();
    /**
     * Last site name seen per row, seeded from each booking's site; the site listener compares
     * against it to tell a real change from a repeat.
     */
    ArrayList<String> siteSelectedSiteList = new ArrayList<>();
    /**
     * Login and logout choice lists shared by rows that have not picked a site; a site choice
     * replaces them with fresh lists.
     */
    ArrayList<String> updatedLogInTime = new ArrayList<>();
    ArrayList<String> updatedLogOutTime = new ArrayList<>();
    /**
     * Groups of timings; each TimingPojo has a log type ("IN" or "OUT"), a shift time text, a
     * shift time id and the sites it applies to. All name-to-id lookups here search it.
     */
    ArrayList<List<TimingPojo>> siteTimingsList = new ArrayList<>();
    /**
     * Returned by send and cleared on every call, so a caller holding an earlier result sees its
     * contents change.
     */
    ArrayList<Bookings> sendList = new ArrayList<>();
    /**
     * Bookings in the order rows were first bound by addToList; setSite, setLogin, setLogout and
     * send treat an entry's index as the row's adapter position.
     */
    ArrayList<Bookings> tempSendList = new ArrayList<>();

    /**
     * Positions the user ticked by hand; deselectSite empties it.
     */
    ArrayList<Integer> checkedList = new ArrayList<>();

    /**
     * Rebuilt on each bind and read by setSiteSpinner's name search.
     */
    ArrayList<String> siteNameList;

    /**
     * Per-row option lists, inserted at the row's position by every spinner setup and every site
     * change; read back when isSelectedLogin is set.
     */
    ArrayList<ArrayList<String>> listLoginList = new ArrayList<>();
    ArrayList<ArrayList<String>> listLogoutList = new ArrayList<>();

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public Spinner spr_site, spr_login, spr_logout;
        public TextView tv_scheduled_date, tv_scheduled_day;
        public CheckBox ch_scheduled_row;
        LinearLayout recycler_view_row_layout;

        /**
         * All three spinners start disabled, and the bind enables them only while the row's box is
         * ticked.
         */
        public MyViewHolder(View view) {
            super(view);
            ch_scheduled_row = view.findViewById(R.id.ch_scheduled_row);
            tv_scheduled_date = view.findViewById(R.id.tv_scheduled_date);
            tv_scheduled_day = view.findViewById(R.id.tv_scheduled_day);
            spr_site = view.findViewById(R.id.spr_site);
            spr_login = view.findViewById(R.id.spr_login);
            spr_logout = view.findViewById(R.id.spr_logout);
            spr_login.setEnabled(false);
            spr_logout.setEnabled(false);
            spr_site.setEnabled(false);
        }
    }

    public ScheduleAdapter(ArrayList<Bookings> bookingsList, List<SiteIdPojo> sitelist, ArrayList<List<TimingPojo>> siteTimingsList, Context context, boolean enabled) {
        this.bookingsList = bookingsList;
        this.sitelist = sitelist;
        this.context = context;
        this.enabled = enabled;
        this.siteTimingsList = siteTimingsList;
        for (int i = 0; i < bookingsList.size(); i++) {
            siteSelectedSiteList.add(bookingsList.get(i).getSite().getSiteName());
            checkList.add(false);
        }
    }

    @Override
    public ScheduleAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself; the
        // parent is passed only for layout parameters.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_schedule_adapter, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ScheduleAdapter.MyViewHolder holder, final int position) {
        // Without sites or timings the row keeps its inflated state: no text, and disabled
        // spinners.
        if (sitelist != null && siteTimingsList != null && sitelist.size() != 0) {

            final Bookings booking = bookingsList.get(position);

            holder.ch_scheduled_row.setOnCheckedChangeListener(null);
            // The tick starts from selectAll or deselectAll, and the loop below can only raise it
            // for positions in checkedList.
            holder.ch_scheduled_row.setChecked(isSelectedAll);

            // checkedList holds positions the user ticked, and rebinding re-checks them.
            for (int i = 0; i < checkedList.size(); i++) {
                if (position == checkedList.get(i)) {
                    holder.ch_scheduled_row.setChecked(true);
                }
            }


            // Day names are compared as three-letter texts; the weekly-off matching below uses the
            // same form.
            if (booking.getDay().equals("Sat") || booking.getDay().equals("Sun")) {
                holder.tv_scheduled_day.setTextColor(Color.RED);
            } else {
                holder.tv_scheduled_day.setTextColor(Color.BLACK);
            }

            // "Site" sits at index 0 so it lines up with the entry the site adapter greys out and
            // disables. For example, sites A and B give ["Site", "A", "B"].
            siteNameList = new ArrayList<>();
            siteNameList.add("Site");

            for (int i = 0; i < sitelist.size(); i++) {
                siteNameList.add(sitelist.get(i).getSiteName());
            }

            holder.tv_scheduled_date.setText(booking.getFromDate());
            holder.tv_scheduled_day.setText(booking.getDay());

            setSiteSpinner(holder, siteNameList, position);

            // Choices come from this booking's own shift time array. For example, two shift times
            // t1 and t2 give ["LogIn", "Holiday", t1, t2].
            List<LoginShiftTimeArray> logInArrayList = Arrays.asList(bookingsList.get(position).getLoginShiftTimeArray());

            ArrayList<String> fixedLogInList = new ArrayList<>();
            fixedLogInList.add("LogIn");fixedLogInList.add("Holiday");
            for (int j = 0; j < logInArrayList.size(); j++) {
                fixedLogInList.add(logInArrayList.get(j).getShiftTime());
            }

            // updatedLogInTime is one list shared by every row. It is filled only while it holds
            // at most one entry, so the first row bound supplies the login choices that later rows
            // reuse until a site selection replaces it.
            if (updatedLogInTime.size() <= 1) {
                for (int i = 0; i < fixedLogInList.size(); i++) {
                    updatedLogInTime.add(fixedLogInList.get(i));
                }
            }

            setLoginSpinner(holder, updatedLogInTime, booking, position);


            List<LogoutShiftTimeArray> logoutArrayList = Arrays.asList(bookingsList.get(position).getLogoutShiftTimeArray());

            ArrayList<String> fixedLogOutList = new ArrayList<>();
            fixedLogOutList.add("LogOut");fixedLogOutList.add("Holiday");
            for (int k = 0; k < logoutArrayList.size(); k++) {
                fixedLogOutList.add(logoutArrayList.get(k).getShiftTime());
            }

            if (updatedLogOutTime.size() <= 1) {
                for (int i = 0; i < fixedLogOutList.size(); i++) {
                    updatedLogOutTime.add(fixedLogOutList.get(i));
                }
            }

            setLogOutSpinner(holder, updatedLogOutTime, position);

            if (isSelectedWeekly) {
                //to select weekly offs
                String[] weekd = UserHome.weeklyoffdates.split(",");
                // Each comma-separated number names a weekday, 1 for Sun up to 7 for Sat; with
                // "1,7" the Sun and Sat rows are set to Holiday.
                for (int i = 0; i < weekd.length; i++) {
                    if (weekd[i].equals("1") && bookingsList.get(position).getDay().equals("Sun")) {
                        // Index 1 is the "Holiday" entry of every login and logout list.
                        holder.spr_login.setSelection(1);
                        holder.spr_logout.setSelection(1);
                    }
                    if (weekd[i].equals("2") && bookingsList.get(position).getDay().equals("Mon")) {
                        holder.spr_login.setSelection(1);
                        holder.spr_logout.setSelection(1);
                    }
                    if (weekd[i].equals("3") && bookingsList.get(position).getDay().equals("Tue")) {
                        holder.spr_login.setSelection(1);
                        holder.spr_logout.setSelection(1);
                    }
                    if (weekd[i].equals("4") && bookingsList.get(position).getDay().equals("Wed")) {
                        holder.spr_login.setSelection(1);
                        holder.spr_logout.setSelection(1);
                    }
                    if (weekd[i].equals("5") && bookingsList.get(position).getDay().equals("Thu")) {
                        holder.spr_login.setSelection(1);
                        holder.spr_logout.setSelection(1);
                    }
                    if (weekd[i].equals("6") && bookingsList.get(position).getDay().equals("Fri")) {
                        holder.spr_login.setSelection(1);
                        holder.spr_logout.setSelection(1);
                    }
                    if (weekd[i].equals("7") && bookingsList.get(position).getDay().equals("Sat")) {
                        holder.spr_login.setSelection(1);
                        holder.spr_logout.setSelection(1);
                    }
                }
            } else {
                holder.ch_scheduled_row.setEnabled(true);
            }

            Log.e("lisssyyusus: ", "" + updatedLogOutTime.toString());

            // Listeners are attached after this bind's selections are set. Only row 0 records its
            // index for selectLogin to copy, and setLogin then stores the choice in tempSendList
            // if the row is ticked.
            holder.spr_login.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> logintAdapterView, View loginView, int loginSelectedItemPosition, long loginId) {
                    if (position == 0) {
                        selectedLogin = loginSelectedItemPosition;
                    }
                    setLogin(holder, position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> logTAdapterView) {
                }
            });

            holder.spr_logout.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> logoutAdapterView, View logoutView, int logoutSelectedItemPosition, long id) {
                    if (position == 0) {
                        selectedLogout = logoutSelectedItemPosition;
                    }
                    setLogout(holder, position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> logoutAdapterView) {
                }
            });

            holder.spr_site.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> siteAdapterView, View siteView, int siteSelectedItemPosition, long id) {
                    if (position == 0) {
                        selectedSiteInList = siteSelectedItemPosition;
                    }

                    Log.e("here", "again");

                    // Choices are matched by their shown text, so two sites with the same name
                    // cannot be told apart here.
                    String currentSelectText = holder.spr_site.getSelectedItem().toString();

                    // While selectLogin is off, a site change rebuilds the choice lists. While it
                    // is on, the lists already stored for this row are reused (the else branch).
                    if (!isSelectedLogin) {
                        // A rebuild runs only when the shown name differs from the row's stored
                        // name; picking the "Site" placeholder changes nothing.
                        if (!currentSelectText.equals(siteSelectedSiteList.get(position))) {
                            //A different site was selected
                            if (!currentSelectText.equals("Site")) {

                                siteSelectedSiteList.set(position, currentSelectText);

                                // New lists, so the rows whose spinner adapters were built from
                                // the earlier ones keep their choices.
                                updatedLogInTime = new ArrayList<>();
                                updatedLogOutTime = new ArrayList<>();

                                // The site id is found by name among the sites attached to the
                                // booking's login shift times, and the last match wins.
                                for (int m = 0; m < booking.getLoginShiftTimeArray().length; m++) {
                                    for (int n = 0; n < booking.getLoginShiftTimeArray()[m].getSite().length; n++) {
                                        if (currentSelectText.equals(booking.getLoginShiftTimeArray()[m].getSite()[n].getSiteName())) {
                                            selectedSiteId = booking.getLoginShiftTimeArray()[m].getSite()[n].getSiteId();
                                        }
                                    }
                                }

                                //Login Shift Time works

                                Log.e("onItemSelected: ", "" + position);

                                // Each "IN" timing linked to the site id adds its shift time once.
                                // For example, two IN timings at the same time for that site give
                                // one entry.
                                for (int i = 0; i < siteTimingsList.size(); i++) {
                                    for (int j = 0; j < siteTimingsList.get(i).size(); j++) {
                                        if (siteTimingsList.get(i).get(j).getLogType().equals("IN")) {
                                            for (int k = 0; k < siteTimingsList.get(i).get(j).getSite().size(); k++) {

                                                if (siteTimingsList.get(i).get(j).getSite().get(k).getSiteId().equals(selectedSiteId)) {
                                                    if (!updatedLogInTime.contains(siteTimingsList.get(i).get(j).getShiftTime()))
                                                        updatedLogInTime.add(siteTimingsList.get(i).get(j).getShiftTime());
                                                }
                                            }
                                        }
                                    }
                                }

                                //LogOut Shift Time works

                                for (int i = 0; i < siteTimingsList.size(); i++) {
                                    // Same collection for "OUT" timings, which fill the logout
                                    // list.
                                    for (int j = 0; j < siteTimingsList.get(i).size(); j++) {
                                        if (siteTimingsList.get(i).get(j).getLogType().equals("OUT")) {
                                            for (int k = 0; k < siteTimingsList.get(i).get(j).getSite().size(); k++) {
                                                if (siteTimingsList.get(i).get(j).getSite().get(k).getSiteId().equals(selectedSiteId)) {
                                                    if (!updatedLogOutTime.contains(siteTimingsList.get(i).get(j).getShiftTime()))
                                                        updatedLogOutTime.add(siteTimingsList.get(i).get(j).getShiftTime());
                                                }
                                            }
                                        }
                                    }
                                }

                                // The placeholder is inserted after filtering so that it lands at
                                // index 0, the entry the spinner adapters grey out and disable.
                                // Here it reads "Login"/"Logout" rather than the "LogIn"/"LogOut"
                                // of the initial lists; "Holiday" follows at index 1 as there.
                                updatedLogInTime.add(0, "Login");updatedLogInTime.add(1, "Holiday");
                                updatedLogOutTime.add(0, "Logout");updatedLogOutTime.add(1, "Holiday");

                                // ArrayList.add with an index inserts and shifts later entries
                                // rather than replacing them; setLoginSpinner below inserts again
                                // at the same position.
                                listLoginList.add(position, updatedLogInTime);
                                listLogoutList.add(position, updatedLogOutTime);

                                setLoginSpinner(holder, updatedLogInTime, booking, position);
                                setLogOutSpinner(holder, updatedLogOutTime, position);

                                // setSite then stores the new site and the times the rebuilt
                                // spinners now show into tempSendList, if the row is ticked.
                                setSite(holder, position);

                            }
                        } else if (position <= 0 && !currentSelectText.equals("Site")) {
                            //The site is already selected, for the first element

                            siteSelectedSiteList.set(position, currentSelectText);

                            updatedLogInTime = new ArrayList<>();
                            updatedLogOutTime = new ArrayList<>();

                            for (int m = 0; m < booking.getLoginShiftTimeArray().length; m++) {
                                for (int n = 0; n < booking.getLoginShiftTimeArray()[m].getSite().length; n++) {
                                    if (currentSelectText.equals(booking.getLoginShiftTimeArray()[m].getSite()[n].getSiteName())) {
                                        selectedSiteId = booking.getLoginShiftTimeArray()[m].getSite()[n].getSiteId();
                                    }
                                }
                            }

                            //Log in Shift Time works

                            for (int i = 0; i < siteTimingsList.size(); i++) {
                                for (int j = 0; j < siteTimingsList.get(i).size(); j++) {
                                    if (siteTimingsList.get(i).get(j).getLogType().equals("IN")) {
                                        for (int k = 0; k < siteTimingsList.get(i).get(j).getSite().size(); k++) {

                                            if (siteTimingsList.get(i).get(j).getSite().get(k).getSiteId().equals(selectedSiteId)) {
                                                if (!updatedLogInTime.contains(siteTimingsList.get(i).get(j).getShiftTime()))
                                                    updatedLogInTime.add(siteTimingsList.get(i).get(j).getShiftTime());
                                            }
                                        }
                                    }
                                }
                            }

                            //LogOut Shift Time works

                            for (int i = 0; i < siteTimingsList.size(); i++) {
                                for (int j = 0; j < siteTimingsList.get(i).size(); j++) {
                                    if (siteTimingsList.get(i).get(j).getLogType().equals("OUT")) {
                                        for (int k = 0; k < siteTimingsList.get(i).get(j).getSite().size(); k++) {
                                            if (siteTimingsList.get(i).get(j).getSite().get(k).getSiteId().equals(selectedSiteId)) {
                                                if (!updatedLogOutTime.contains(siteTimingsList.get(i).get(j).getShiftTime()))
                                                    updatedLogOutTime.add(siteTimingsList.get(i).get(j).getShiftTime());
                                            }
                                        }
                                    }
                                }
                            }

                            updatedLogInTime.add(0, "Login");updatedLogInTime.add(1, "Holiday");
                            updatedLogOutTime.add(0, "Logout");updatedLogOutTime.add(1, "Holiday");

                            listLoginList.add(position, updatedLogInTime);
                            listLogoutList.add(position, updatedLogOutTime);

                            setLoginSpinner(holder, updatedLogInTime, booking, position);
                            setLogOutSpinner(holder, updatedLogOutTime, position);

                            Log.e("here", "site clicked");
                            setSite(holder, position);
                            Log.e("here", "after");
                        }
                    } else {
                        // listLoginList and listLogoutList are read at this row's position, so
                        // they must already hold at least position + 1 entries, which earlier
                        // spinner setups insert.
                        setLoginSpinner(holder, listLoginList.get(position), booking, position);
                        setLogOutSpinner(holder, listLogoutList.get(position), position);

                        Log.e("here", "site clicked");
                        setSite(holder, position);
                        Log.e("here", "after");
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> siteAdapterView) {
                }
            });

            // Runs after every spinner has its selection, so addToList reads this bind's final
            // choices.
            addToList(holder, booking);

            // Keeps checkList and spinner enablement in step with the box. For example, after
            // selectAll every bound row's entry becomes true.
            if (holder.ch_scheduled_row.isChecked()) {
                checkList.set(position, true);
                holder.spr_site.setEnabled(true);
                holder.spr_login.setEnabled(true);
                holder.spr_logout.setEnabled(true);
            } else {
                checkList.set(position, false);
                holder.spr_site.setEnabled(false);
                holder.spr_login.setEnabled(false);
                holder.spr_logout.setEnabled(false);
            }

            // The listener is attached after every setChecked call in this bind, and the previous
            // bind's listener was detached before them, so those programmatic changes are not
            // reported.
            holder.ch_scheduled_row.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (holder.ch_scheduled_row.isChecked()) {
                        // Every check appends; unticking below removes each entry of the position.
                        checkedList.add(position);
                        checkList.set(position, true);
                        holder.spr_site.setEnabled(true);
                        holder.spr_login.setEnabled(true);
                        holder.spr_logout.setEnabled(true);
                    } else {
                        // Walking from the end keeps removal from shifting indexes not yet
                        // visited. For example, [2, 5, 2] with position 2 unticked becomes [5].
                        if (checkedList.size() >= 1) {
                            for (int j = checkedList.size() - 1; j >= 0; j--) {
                                if (checkedList.get(j) == position) {
                                    checkedList.remove(j);
                                }
                            }
                        }
                        checkList.set(position, false);
                        holder.spr_site.setEnabled(false);
                        holder.spr_login.setEnabled(false);
                        holder.spr_logout.setEnabled(false);
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // One row per booking, including rows whose bind fills nothing.
        return bookingsList.size();
    }

    /**
     * Stores the row's shown site, login and logout into the row's tempSendList entry, resolving
     * each shown text to ids; it does nothing for unticked rows.
     */
    public void setSite(MyViewHolder holder, int i) {
        try {
            Log.e("here", "site 2 clicked");
            if (checkList.get(i)) {
                Site site = new Site();
                // If no site attached to the booking's login shift times has the shown name, the
                // Site keeps its id unset.
                for (int j = 0; j < bookingsList.get(i).getLoginShiftTimeArray().length; j++) {
                    for (int k = 0; k < bookingsList.get(i).getLoginShiftTimeArray()[j].getSite().length; k++) {
                        if (holder.spr_site.getSelectedItem().toString().equals(bookingsList.get(i).getLoginShiftTimeArray()[j].getSite()[k].getSiteName())) {
                            site.setSiteId(bookingsList.get(i).getLoginShiftTimeArray()[j].getSite()[k].getSiteId());
                        }
                    }
                }

                //LogIn Time Works

                LoginShiftTime logInArray = new LoginShiftTime();
                // The innermost loop repeats the same test once per site, so any IN timing whose
                // shift time text equals the shown login matches whatever its sites; the last
                // match wins. A label with no timing, such as a placeholder, leaves both setters
                // uncalled.
                for (int l = 0; l < siteTimingsList.size(); l++) {
                    for (int m = 0; m < siteTimingsList.get(l).size(); m++) {
                        if (siteTimingsList.get(l).get(m).getLogType().equals("IN")) {
                            for (int n = 0; n < siteTimingsList.get(l).get(m).getSite().size(); n++) {
                                if (holder.spr_login.getSelectedItem().toString().equals(siteTimingsList.get(l).get(m).getShiftTime())) {

                                    logInArray.setShiftTimeId(siteTimingsList.get(l).get(m).getShiftTimeId());
                                    logInArray.setShiftTime(siteTimingsList.get(l).get(m).getShiftTime());
                                }
                            }
                        }
                    }
                }
                // tempSendList is indexed by adapter position, so row i's entry must already have
                // been added by addToList.
                tempSendList.get(i).setLoginShiftTime(logInArray);


                //LogOut Time Works

                LogoutShiftTime logOutArray = new LogoutShiftTime();
                for (int o = 0; o < siteTimingsList.size(); o++) {
                    for (int p = 0; p < siteTimingsList.get(o).size(); p++) {
                        if (siteTimingsList.get(o).get(p).getLogType().equals("OUT")) {
                            for (int q = 0; q < siteTimingsList.get(o).get(p).getSite().size(); q++) {
                                if (holder.spr_logout.getSelectedItem().toString().equals(siteTimingsList.get(o).get(p).getShiftTime())) {

                                    logOutArray.setShiftTimeId(siteTimingsList.get(o).get(p).getShiftTimeId());
                                    logOutArray.setShiftTime(siteTimingsList.get(o).get(p).getShiftTime());
                                }
                            }
                        }
                    }
                }
                tempSendList.get(i).setLogoutShiftTime(logOutArray);

                site.setSiteName(holder.spr_site.getSelectedItem().toString());
                tempSendList.get(i).setSite(site);
            }
        } catch (Exception e) {
            Log.e("setSite: ", e.toString());
            e.printStackTrace();
        }
        Log.e("here", "site 03 clicked");
    }

    /**
     * Resolves the shown login text to a shift time id and time, as setSite does, and stores it
     * for a ticked row; used by the login spinner's listener.
     */
    public void setLogin(MyViewHolder holder, int i) {
        try {
            if (checkList.get(i)) {
                LoginShiftTime logInArray = new LoginShiftTime();
                for (int l = 0; l < siteTimingsList.size(); l++) {
                    for (int m = 0; m < siteTimingsList.get(l).size(); m++) {
                        if (siteTimingsList.get(l).get(m).getLogType().equals("IN")) {
                            for (int n = 0; n < siteTimingsList.get(l).get(m).getSite().size(); n++) {
                                if (holder.spr_login.getSelectedItem().toString().equals(siteTimingsList.get(l).get(m).getShiftTime())) {

                                    logInArray.setShiftTimeId(siteTimingsList.get(l).get(m).getShiftTimeId());
                                    logInArray.setShiftTime(siteTimingsList.get(l).get(m).getShiftTime());
                                }
                            }
                        }
                    }
                }
                tempSendList.get(i).setLoginShiftTime(logInArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Logout counterpart of setLogin, matching only "OUT" timings.
     */
    public void setLogout(MyViewHolder holder, int i) {
        try {
            if (checkList.get(i)) {
                LogoutShiftTime logOutArray = new LogoutShiftTime();
                for (int o = 0; o < siteTimingsList.size(); o++) {
                    for (int p = 0; p < siteTimingsList.get(o).size(); p++) {
                        if (siteTimingsList.get(o).get(p).getLogType().equals("OUT")) {
                            for (int q = 0; q < siteTimingsList.get(o).get(p).getSite().size(); q++) {
                                if (holder.spr_logout.getSelectedItem().toString().equals(siteTimingsList.get(o).get(p).getShiftTime())) {

                                    logOutArray.setShiftTimeId(siteTimingsList.get(o).get(p).getShiftTimeId());
                                    logOutArray.setShiftTime(siteTimingsList.get(o).get(p).getShiftTime());
                                }
                            }
                        }
                    }
                }
                tempSendList.get(i).setLogoutShiftTime(logOutArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the login adapter, stores the list as this row's choices, then picks the index to
     * show: row 0's copied choice, the booking's stored time, or the placeholder.
     */
    public void setLoginSpinner(MyViewHolder holder, ArrayList<String> loginArray, Bookings booking, int i) {
        try {
            // Index 0 is greyed in the dropdown and reported as disabled so it cannot be picked
            // from the list, though setSelection(0) still shows it.
            ArrayAdapter<String> mDropDownAdapter = new ArrayAdapter<String>(this.context, R.layout.spnr_layout_black, loginArray) {
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View v = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) v;

                    if (position == 0) {
                        tv.setTextColor(Color.GRAY);
                    } else {
                        tv.setTextColor(Color.BLACK);
                    }
                    return v;
                }

                @Override
                public boolean isEnabled(int position) {
                    if (position == 0) {
                        return false;
                    } else {
                        return true;
                    }
                }
            };

            mDropDownAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
            holder.spr_login.setAdapter(mDropDownAdapter);
            // Inserts at i on every call, so listLoginList grows by one per setup rather than
            // keeping one entry per row.
            listLoginList.add(i, loginArray);
            Log.e("setLoginSpinner: ", "Size: " + loginArray.size() + " Index:" + i);
            // With selectLogin on, row 0's index is copied; the size check skips rows whose list
            // is too short for that index.
            if (isSelectedLogin) {
                if (selectedLogin < loginArray.size()) {
                    holder.spr_login.setSelection(selectedLogin);
                    Log.e("Login: ", holder.spr_login.getSelectedItem().toString());
                }
            } else {
                // This booking is the object addToList rewrites, so on a rebind the stored time is
                // the previous bind's shown choice and not the original value.
                if (bookingsList.get(i).getLoginShiftTime() == null || bookingsList.get(i).getLoginShiftTime().getShiftTime() == null) {
                    holder.spr_login.setSelection(0);
                } else {
                    // The stored time is matched by text. A match selects j and returns; every
                    // non-match selects 1 and the loop goes on, so without a match the result is
                    // 1. For example, "18:00" in ["LogIn", "Holiday", "09:00", "18:00"] selects 3.
                    for (int j = 0; j < loginArray.size(); j++) {
                        Log.e("siiiieyy", "" + bookingsList.get(i).getLoginShiftTime().getShiftTimeId());
                        // An id of "5" selects index 1 on the first pass, before any text
                        // comparison.
                        if(bookingsList.get(i).getLoginShiftTime().getShiftTimeId().equals("5")){
                            holder.spr_login.setSelection(1);
                            return;
                        }else if (bookingsList.get(i).getLoginShiftTime().getShiftTime().equals(loginArray.get(j))) {
                            holder.spr_login.setSelection(j);
                            return;
                        }else if(bookingsList.get(i).getLoginShiftTime().getShiftTimeId().equals("5")){
                            holder.spr_login.setSelection(1);
                            return;
                        }
                        holder.spr_login.setSelection(1);
                    }
                }
                Log.e("Login: ", holder.spr_login.getSelectedItem().toString());
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

        /**
         * Builds the site adapter with the same disabled, greyed index 0 and picks the shown site;
         * unlike login and logout, it stores no per-row list.
         */
        public void setSiteSpinner(MyViewHolder holder, ArrayList<String> sitesArray, int i) {
        try {
            ArrayAdapter<String> mDropDownAdapter = new ArrayAdapter<String>(this.context, R.layout.spnr_layout_black, sitesArray) {
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View v = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) v;

                    if (position == 0) {
                        tv.setTextColor(Color.GRAY);
                    } else {
                        tv.setTextColor(Color.BLACK);
                    }
                    return v;
                }

                @Override
                public boolean isEnabled(int position) {
                    if (position == 0) {
                        return false;
                    } else {
                        return true;
                    }
                }
            };

            mDropDownAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
            holder.spr_site.setAdapter(mDropDownAdapter);
            Log.e("setSiteSpinner: ", "Size: " + sitesArray.size() + " Index:" + i);
            // No size check is needed for the copied index because every row's list is built from
            // the same sitelist.
            if (isSelectedSite) {
                holder.spr_site.setSelection(selectedSiteInList);
                Log.e("Site: ", holder.spr_site.getSelectedItem().toString());
            } else {
                // A booking without a logout shift time or without a site shows the "Site"
                // placeholder.
                if (bookingsList.get(i).getLogoutShiftTime() == null || bookingsList.get(i).getSite() == null) {
                    holder.spr_site.setSelection(0);
                } else {
                    // The search runs over siteNameList and ends on 1, the first real site, when
                    // nothing matches. For example, site "B" in ["Site", "A", "B"] selects 2.
                    for (int j = 0; j < siteNameList.size(); j++) {
                        if (bookingsList.get(i).getSite().getSiteName().equals(siteNameList.get(j))) {
                            holder.spr_site.setSelection(j);
                            return;
                        }
                        holder.spr_site.setSelection(1);
                    }
                }
                Log.e("Sitesss: ", holder.spr_site.getSelectedItem().toString());
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        }

    /**
     * Logout counterpart of setLoginSpinner: it stores the list in listLogoutList, copies row 0's
     * choice with selectLogout, and otherwise matches the booking's stored logout time.
     */
    public void setLogOutSpinner(MyViewHolder holder, ArrayList<String> logOutArray, int i) {
        try {
            ArrayAdapter<String> mDropDownAdapter = new ArrayAdapter<String>(this.context, R.layout.spnr_layout_black, logOutArray) {
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View v = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) v;

                    if (position == 0) {
                        tv.setTextColor(Color.GRAY);
                    } else {
                        tv.setTextColor(Color.BLACK);
                    }
                    return v;
                }

                @Override
                public boolean isEnabled(int position) {
                    if (position == 0) {
                        return false;
                    } else {
                        return true;
                    }
                }
            };

            mDropDownAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
            holder.spr_logout.setAdapter(mDropDownAdapter);
            listLogoutList.add(i, logOutArray);
            Log.e("setLogoutSpinner: ", "Size: " + logOutArray.size() + " Index:" + i + "DDDDDDD" + logOutArray.toString());
            if (isSelectedLogout) {
                if (selectedLogout < logOutArray.size()) {
                    holder.spr_logout.setSelection(selectedLogout);
                }
            } else {
                if (bookingsList.get(i).getLogoutShiftTime() == null || bookingsList.get(i).getLogoutShiftTime().getShiftTime() == null) {
                    holder.spr_logout.setSelection(0);
                } else {
                    for (int j = 0; j < logOutArray.size(); j++) {
                        Log.e("siiiijjje", "" + logOutArray.toString());
                        // An id of "6" selects index 1 on the first pass, before any text
                        // comparison.
                        if(bookingsList.get(i).getLogoutShiftTime().getShiftTimeId().equals("6")){
                            holder.spr_logout.setSelection(1);
                            return;
                        }else if (bookingsList.get(i).getLogoutShiftTime().getShiftTime().equals(logOutArray.get(j))) {
                            holder.spr_logout.setSelection(j);
                            return;
                        }else if(bookingsList.get(i).getLogoutShiftTime().getShiftTimeId().equals("6")){
                            holder.spr_logout.setSelection(1);
                            return;
                        }
                        // Without a text match the loop leaves index 1 selected.
                        holder.spr_logout.setSelection(1);
                    }
                }
                Log.e("logoutt: ", holder.spr_logout.getSelectedItem().toString());
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /*LOAD INITIAL BOOKINGS*/


    public void addToList(MyViewHolder holder, final Bookings booking) {
        try {
            LoginShiftTime logInArray = new LoginShiftTime();
            for (int l = 0; l < siteTimingsList.size(); l++) {
                for (int m = 0; m < siteTimingsList.get(l).size(); m++) {
                    if (siteTimingsList.get(l).get(m).getLogType().equals("IN")) {
                        for (int n = 0; n < siteTimingsList.get(l).get(m).getSite().size(); n++) {
                            if (holder.spr_login.getSelectedItem().toString().equals(siteTimingsList.get(l).get(m).getShiftTime())) {
                                logInArray.setShiftTimeId(siteTimingsList.get(l).get(m).getShiftTimeId());
                                logInArray.setShiftTime(siteTimingsList.get(l).get(m).getShiftTime());
                            }
                        }
                    }
                }
            }
            // The booking is changed in place, so bookingsList and tempSendList both hold these
            // values.
            booking.setLoginShiftTime(logInArray);

            LogoutShiftTime logOutArray = new LogoutShiftTime();
            for (int o = 0; o < siteTimingsList.size(); o++) {
                for (int p = 0; p < siteTimingsList.get(o).size(); p++) {
                    if (siteTimingsList.get(o).get(p).getLogType().equals("OUT")) {
                        for (int q = 0; q < siteTimingsList.get(o).get(p).getSite().size(); q++) {
                            if (holder.spr_logout.getSelectedItem().toString().equals(siteTimingsList.get(o).get(p).getShiftTime())) {
                                logOutArray.setShiftTimeId(siteTimingsList.get(o).get(p).getShiftTimeId());
                                logOutArray.setShiftTime(siteTimingsList.get(o).get(p).getShiftTime());
                            }
                        }
                    }
                }
            }
            booking.setLogoutShiftTime(logOutArray);

            // The site id is left unset when the shown name, including the "Site" placeholder,
            // matches no site on the booking's login shift times.
            Site site = new Site();
            for (int i = 0; i < booking.getLoginShiftTimeArray().length; i++) {
                for (int j = 0; j < booking.getLoginShiftTimeArray()[i].getSite().length; j++) {
                    if (holder.spr_site.getSelectedItem().toString().equals(booking.getLoginShiftTimeArray()[i].getSite()[j].getSiteName())) {
                        site.setSiteId(booking.getLoginShiftTimeArray()[i].getSite()[j].getSiteId());
                    }
                }
            }
            site.setSiteName(holder.spr_site.getSelectedItem().toString());
            booking.setSite(site);

            booking.setBookingId(booking.getBookingId());

            // contains uses Bookings.equals, so a booking already added on an earlier bind is not
            // added again and keeps its first index.
            if (!tempSendList.contains(booking)) {
                tempSendList.add(booking);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Pairs tempSendList index i with checkList index i and keeps the ticked entries in
     * tempSendList order.
     */
    public ArrayList<Bookings> send() {
        // Runtime.gc only asks the runtime to collect garbage and has no effect on the result.
        System.gc();
        sendList.clear();
        for (int i = 0; i < tempSendList.size(); i++) {
            if (checkList.get(i)) {
                sendList.add(tempSendList.get(i));
            }
        }
        return sendList;
    }

    /**
     * Ticks every row on the next bind; rows ticked by hand stay ticked after deselectAll because
     * checkedList is kept.
     */
    public void selectAll() {
        isSelectedAll = true;
        notifyDataSetChanged();
    }

    public void deselectAll() {
        isSelectedAll = false;
        notifyDataSetChanged();
    }

    /**
     * Rows whose day is listed in UserHome.weeklyoffdates get Holiday for login and logout on the
     * next bind.
     */
    public void selectWeekly() {
        isSelectedWeekly = true;
        notifyDataSetChanged();
    }

    public void deselectWeekly() {
        isSelectedWeekly = false;
        notifyDataSetChanged();
    }

    /**
     * Makes every row copy row 0's login index and makes site changes reuse stored lists instead
     * of rebuilding them.
     */
    public void selectLogin() {
        isSelectedLogin = true;
        notifyDataSetChanged();
    }

    public void deselectLogin() {
        isSelectedLogin = false;
        notifyDataSetChanged();
    }

    /**
     * Makes every row copy row 0's logout index on the next bind.
     */
    public void selectLogout() {
        isSelectedLogout = true;
        notifyDataSetChanged();
    }

    public void deselectLogout() {
        isSelectedLogout = false;
        notifyDataSetChanged();
    }

    /**
     * Makes every row show row 0's site index on the next bind.
     */
    public void selectSite() {
        isSelectedSite = true;
        notifyDataSetChanged();
    }

    /**
     * Also forgets the hand-ticked positions, so after rebinding only selectAll can leave rows
     * ticked.
     */
    public void deselectSite() {
        isSelectedSite = false;
        checkedList.clear();
        notifyDataSetChanged();
    }
}
