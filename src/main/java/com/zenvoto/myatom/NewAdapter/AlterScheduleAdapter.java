/*
 * Shows one row per booking with a tick box, a site spinner and login and logout spinners, and
 * collects the edited bookings for sending. Each bind rebuilds the row's spinners from its
 * booking, then addToList writes the shown site and shift times back into that booking and keeps
 * it in tempSendList. Later selections go through setSite, setLogin and setLogout, which write
 * only while the row's checkList entry is true. The per-position lists made in the constructor are
 * indexed by adapter position, and tempSendList is read by the same index, so it lines up with
 * positions when rows are first bound in order. The select and deselect methods set flags and
 * rebind every row; under the login, logout and site flags, row 0's spinner indexes are copied to
 * all rows, and send() returns the ticked entries.
 */
package com.zenvoto.myatom.NewAdapter;

import android.app.Activity;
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

import com.zenvoto.myatom.Pojo.AdhocData.SiteIdPojo;
import com.zenvoto.myatom.Pojo.Scheduling.Bookings;
import com.zenvoto.myatom.Pojo.Scheduling.LoginShiftTime;
import com.zenvoto.myatom.Pojo.Scheduling.LoginShiftTimeArray;
import com.zenvoto.myatom.Pojo.Scheduling.LogoutShiftTime;
import com.zenvoto.myatom.Pojo.Scheduling.LogoutShiftTimeArray;
import com.zenvoto.myatom.Pojo.Scheduling.Site;
import com.zenvoto.myatom.Pojo.Scheduling.TimingPojo;
import com.zenvoto.myatom.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class AlterScheduleAdapter  extends RecyclerView.Adapter<AlterScheduleAdapter.AlterScheduleViewHolder> {

    /**
     * Shared by reference with the caller; addToList and the set methods change these Bookings
     * objects in place, and tempSendList holds the same objects, so an edit shows in both lists
     * and in the next bind's preselection.
     */
    private List<Bookings> bookingsList;
    private Activity context;

    /**
     * Each flag is set by the select and deselect methods and read on the next bind; isSelectedAll
     * is every row's starting tick, before the weekend rule and checkedList are applied.
     */
    boolean isSelectedAll = false;
    /**
     * When on, Saturday and Sunday rows are unticked and their tick box is disabled; other rows
     * keep the tick from isSelectedAll.
     */
    boolean isSelectedWeekly = false;
    /**
     * When on, every row's login spinner takes row 0's index selectedLogin, and a site change
     * reapplies the stored lists instead of rebuilding them.
     */
    boolean isSelectedLogin = false;
    /**
     * When on, every row's logout spinner takes row 0's index selectedLogout, if that index fits
     * the row's list.
     */
    boolean isSelectedLogout = false;
    /**
     * When on, every row's site spinner takes row 0's index selectedSiteInList.
     */
    boolean isSelectedSite = false;

    /**
     * One tick state per booking, by position, filled with false by the constructor; setSite,
     * setLogin, setLogout and send() act on a position only while its entry is true.
     */
    ArrayList<Boolean> checkList = new ArrayList<>();
    /**
     * Site name last applied to each position, starting with the booking's own site; the site
     * listener rebuilds a row's time lists only when the chosen name differs from this entry.
     */
    ArrayList<String> siteSelectedSiteList = new ArrayList<>();

    /**
     * The time lists last built, by a bind or a site change. Each build starts a new list, which
     * is handed to that row's adapter alone.
     */
    ArrayList<String> updatedLogInTime = new ArrayList<>();
    ArrayList<String> updatedLogOutTime = new ArrayList<>();
    /**
     * Rebuilt on each bind: "Site" at index 0, which the dropdown shows grey and cannot pick, then
     * each site's name in sitelist order.
     */
    ArrayList<String> siteNameList;
    /**
     * Groups of timings searched by log type "IN" or "OUT", by site id and by shift-time text, to
     * turn a spinner's text into a shift time with its id.
     */
    ArrayList<List<TimingPojo>> siteTimingsList = new ArrayList<List<TimingPojo>>();
    /**
     * Reused by send(): cleared and refilled on each call, so a list returned by an earlier call
     * changes too.
     */
    ArrayList<Bookings> sendList = new ArrayList<>();
    /**
     * Bookings in first-bind order, each added once by addToList; the set methods and send() read
     * it by adapter position.
     */
    ArrayList<Bookings> tempSendList = new ArrayList<>();
    /**
     * Positions ticked by hand, added on each tick and removed on untick; a bind ticks any
     * position listed here, and deselectSite clears it.
     */
    ArrayList<Integer> checkedList = new ArrayList<>();
    List<SiteIdPojo> sitelist;

    /**
     * Per position, the choices last put on that row's spinner, null until the row is first bound;
     * read back when isSelectedLogin is on.
     */
    ArrayList<ArrayList<String>> listLoginList = new ArrayList<>();
    ArrayList<ArrayList<String>> listLogoutList = new ArrayList<>();


    /**
     * Indexes picked on row 0 only; copied to every row when the matching isSelected flag is on.
     */
    int selectedLogin ;
    int selectedLogout;
    int selectedSiteInList;

    /**
     * Site id found by name for the last rebuild; it is shared across rows, so when no name
     * matches it keeps the id from an earlier search.
     */
    String selectedSiteId;

    /**
     * Shift times are parsed as 24-hour "HH:mm", such as 09:30, after today's date.
     */
    SimpleDateFormat dct=new SimpleDateFormat("dd/MM/yyyy HH:mm");
    /**
     * Today's date in this pattern is compared as text with a booking's fromDate.
     */
    SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");


    /**
     * Adds one entry per booking to siteSelectedSiteList, checkList, listLoginList and
     * listLogoutList, so they can later be read and set by position; each booking's getSite() must
     * be non-null here.
     */
    public AlterScheduleAdapter(List<Bookings> sentBookingsList, Activity context, List<SiteIdPojo> sitelist, ArrayList<List<TimingPojo>> siteTimingsList) {
        bookingsList = sentBookingsList;
        this.context = context;
        this.sitelist = sitelist;
        this.siteTimingsList = siteTimingsList;
        for (int i = 0; i < sentBookingsList.size(); i++) {
            siteSelectedSiteList.add(sentBookingsList.get(i).getSite().getSiteName());
            checkList.add(false);
            listLoginList.add(null);
            listLogoutList.add(null);
        }
    }

    @Override
    public AlterScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.alter_schedule_list, parent, false);
        return new AlterScheduleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final AlterScheduleViewHolder holder, final int position) {
        // Without sites or timings the holder is left as it was, so a recycled holder keeps what
        // it last showed.
        if (sitelist == null || siteTimingsList == null){
            return;
        }
        if (sitelist.size() == 0){
            return;
        }
        final Bookings bookings = bookingsList.get(position);

        // A recycled holder's listener still belongs to the row it showed last, so it is detached
        // before this row's tick is set.
        holder.ch_alter_scheduled_row.setOnCheckedChangeListener(null);
        holder.ch_alter_scheduled_row.setChecked(isSelectedAll);

        // Weekend rows are judged by the day text "Sat" or "Sun" only.
        if (isSelectedWeekly){
            if (bookingsList.get(position).getDay().equals("Sat") || bookingsList.get(position).getDay().equals("Sun")){
                holder.ch_alter_scheduled_row.setChecked(false);
                holder.ch_alter_scheduled_row.setEnabled(false);
            }else {
                holder.ch_alter_scheduled_row.setEnabled(true);
            }
        }else {
            holder.ch_alter_scheduled_row.setEnabled(true);
        }

        // Runs after the weekend rule, so a listed weekend row ends up ticked though its box is
        // disabled.
        for (int i = 0; i < checkedList.size(); i++) {
            if (position == checkedList.get(i)){
                holder.ch_alter_scheduled_row.setChecked(true);
            }
        }

        // Weekend days are always shown in red, whether or not the weekly flag is on.
        if (bookingsList.get(position).getDay().equals("Sat") || bookingsList.get(position).getDay().equals("Sun") ){
            holder.tv_alter_scheduled_day.setTextColor(Color.RED);
        }else {
            holder.tv_alter_scheduled_day.setTextColor(Color.BLACK);
        }



        //----------------------------------------------------------spinner----------------------------------------------------------//
//----------------------------------------------LOGIN SPINNER---------------------------------------------//

        siteNameList= new ArrayList<>();
        siteNameList.add("Site");
        //find Site set
        for (int i = 0; i < sitelist.size(); i++) {
            siteNameList.add(sitelist.get(i).getSiteName());
        }

        holder.tv_alter_scheduled_date.setText(bookings.getFromDate());
        holder.tv_alter_scheduled_day.setText(bookings.getDay());

        // The site spinner is filled before the time spinners; its listener, attached below, also
        // reports this bind-time selection.
        setSiteSpinner(holder, siteNameList, bookings, position);

        final List<LoginShiftTimeArray> loginShiftTimeArray = Arrays.asList(bookingsList.get(position).getLoginShiftTimeArray());

        // Index 0 is the grey placeholder, index 1 is "Holiday", and the booking's own login times
        // follow; times 09:00 and 10:00 give [LogIn, Holiday, 09:00, 10:00].
        ArrayList<String> loginList = new ArrayList<>();
        loginList.add("LogIn");
        loginList.add("Holiday");

        for (int i = 0; i <loginShiftTimeArray.size(); i++) {
            loginList.add(loginShiftTimeArray.get(i).getShiftTime());
        }

        // Each row gets new time lists, filled from its own shift-time arrays.
        updatedLogInTime = new ArrayList<>();
        if (updatedLogInTime.size() <= 1) {
            for (int i = 0; i< loginList.size(); i++) {
                updatedLogInTime.add(loginList.get(i));
            }
        }


        // setLoginSpinner also stores this list as the row's listLoginList entry and preselects an
        // item.
        setLoginSpinner(holder, updatedLogInTime, bookings, position);

//----------------------------------------------LOGOUT SPINNER---------------------------------------------//

        final List<LogoutShiftTimeArray> logOutShiftTimeArray = Arrays.asList(bookingsList.get(position).getLogoutShiftTimeArray());

        // Same layout as the login list: placeholder, "Holiday", then the booking's logout times.
        ArrayList<String> logOutList = new ArrayList<>();
        logOutList.add("LogOut");
        logOutList.add("Holiday");

        for (int i = 0; i < logOutShiftTimeArray.size(); i++) {
            logOutList.add(logOutShiftTimeArray.get(i).getShiftTime());
        }

        updatedLogOutTime = new ArrayList<>();
        if (updatedLogOutTime.size() <= 1) {
            for (int i = 0; i< logOutList.size(); i++) {
                updatedLogOutTime.add(logOutList.get(i));
            }
        }

        setLogOutSpinner(holder,updatedLogOutTime,bookings,position);

        // Only row 0 records its index, which setLoginSpinner copies to all rows under
        // isSelectedLogin; every row then writes its choice through setLogin.
        holder.spr_alter_login.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (position == 0){
                    selectedLogin = i;
                }
                setLogin(holder, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same rule as the login spinner: row 0 records selectedLogout, and each row writes
        // through setLogout.
        holder.spr_alter_logout.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (position == 0){
                    selectedLogout = i;
                }
                setLogout(holder, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Turns a site choice into new time lists: the site id is found by name among the
        // booking's login shift-time sites, then each "IN" or "OUT" timing that lists that id adds
        // its time once, after the two fixed entries.
        holder.spr_alter_site.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
//------------------------------------------------------------- site  ----------------------------------------------------//
                if (position == 0){
                    selectedSiteInList = i;
                }
                Log.e("here", "again");
                // The shown text, so the placeholder reads "Site".
                String site = holder.spr_alter_site.getSelectedItem().toString();

                // With a shared login choice on, the stored lists are reapplied unchanged in the
                // else branch instead of rebuilt from the new site.
                if (!isSelectedLogin) {
                    // The spinner also fires for the selection made while binding. Comparing with
                    // the site already recorded for this row skips the rebuild in that case. Row 0
                    // rebuilds anyway in the else branch.
                    if (!site.equals(siteSelectedSiteList.get(position))) {

                        // The placeholder, shown when the booking has no site, rebuilds nothing
                        // and leaves the recorded site as it was.
                        if (!site.equals("Site")) {
                            siteSelectedSiteList.set(position, site);

                            // Fixed entries first, so indexes 0 and 1 match the lists built at
                            // bind.
                            updatedLogInTime = new ArrayList<>(Arrays.asList("LogIn", "Holiday"));
                            updatedLogOutTime = new ArrayList<>(Arrays.asList("LogOut", "Holiday"));

                            // The last match wins when a site name appears under several login
                            // shift times.
                            for (int i1 = 0; i1 < bookings.getLoginShiftTimeArray().length; i1++) {
                                for (int j = 0; j < bookings.getLoginShiftTimeArray()[i1].getSite().length; j++) {
                                    if (site.equals(bookings.getLoginShiftTimeArray()[i1].getSite()[j].getSiteName())) {
                                        selectedSiteId = bookings.getLoginShiftTimeArray()[i1].getSite()[j].getSiteId();
                                    }
                                }
                            }

                            Log.e("onItemSelected: ", "" + position);
                            // "IN" timings 09:00 at sites A and B and 10:00 at B, with B chosen,
                            // give [LogIn, Holiday, 09:00, 10:00]; a time already present is not
                            // added twice.
                            for (int i1 = 0; i1 < siteTimingsList.size(); i1++) {
                                for (int j = 0; j < siteTimingsList.get(i1).size(); j++) {
                                    if (siteTimingsList.get(i1).get(j).getLogType().equals("IN")) {
                                        for (int k = 0; k < siteTimingsList.get(i1).get(j).getSite().size(); k++) {
                                            if (siteTimingsList.get(i1).get(j).getSite().get(k).getSiteId().equals(selectedSiteId)) {
                                                if (!updatedLogInTime.contains(siteTimingsList.get(i1).get(j).getShiftTime())) {
                                                    updatedLogInTime.add(siteTimingsList.get(i1).get(j).getShiftTime());
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            for (int i1 = 0; i1 < siteTimingsList.size(); i1++) {
                                for (int j = 0; j < siteTimingsList.get(i1).size(); j++) {
                                    if (siteTimingsList.get(i1).get(j).getLogType().equals("OUT")) {
                                        for (int k = 0; k < siteTimingsList.get(i1).get(j).getSite().size(); k++) {
                                            if (siteTimingsList.get(i1).get(j).getSite().get(k).getSiteId().equals(selectedSiteId)) {
                                                if (!updatedLogOutTime.contains(siteTimingsList.get(i1).get(j).getShiftTime())) {
                                                    updatedLogOutTime.add(siteTimingsList.get(i1).get(j).getShiftTime());
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            listLoginList.set(position, updatedLogInTime);
                            listLogoutList.set(position, updatedLogOutTime);


                            // The spinners are reset first so that setSite reads their new
                            // selections; resetting them also makes the login and logout listeners
                            // fire again.
                            setLoginSpinner(holder, updatedLogInTime, bookings, position);
                            setLogOutSpinner(holder, updatedLogOutTime, bookings, position);

                            Log.e("here", "site clicked");
                            setSite(holder, position);
                            Log.e("here", "after");
                        }

                    } else {
                        if (position <= 0) {
                            if (!site.equals("Site")) {
                                siteSelectedSiteList.set(position, site);

                                updatedLogInTime = new ArrayList<>(Arrays.asList("LogIn", "Holiday"));
                                updatedLogOutTime = new ArrayList<>(Arrays.asList("LogOut", "Holiday"));

                                for (int i1 = 0; i1 < bookings.getLoginShiftTimeArray().length; i1++) {
                                    for (int j = 0; j < bookings.getLoginShiftTimeArray()[i1].getSite().length; j++) {
                                        if (site.equals(bookings.getLoginShiftTimeArray()[i1].getSite()[j].getSiteName())) {
                                            selectedSiteId = bookings.getLoginShiftTimeArray()[i1].getSite()[j].getSiteId();
                                        }
                                    }
                                }


                                for (int i1 = 0; i1 < siteTimingsList.size(); i1++) {
                                    for (int j = 0; j < siteTimingsList.get(i1).size(); j++) {
                                        if (siteTimingsList.get(i1).get(j).getLogType().equals("IN")) {
                                            for (int k = 0; k < siteTimingsList.get(i1).get(j).getSite().size(); k++) {
                                                if (siteTimingsList.get(i1).get(j).getSite().get(k).getSiteId().equals(selectedSiteId)) {
                                                    if (!updatedLogInTime.contains(siteTimingsList.get(i1).get(j).getShiftTime())) {
                                                        updatedLogInTime.add(siteTimingsList.get(i1).get(j).getShiftTime());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                for (int i1 = 0; i1 < siteTimingsList.size(); i1++) {
                                    for (int j = 0; j < siteTimingsList.get(i1).size(); j++) {
                                        if (siteTimingsList.get(i1).get(j).getLogType().equals("OUT")) {
                                            for (int k = 0; k < siteTimingsList.get(i1).get(j).getSite().size(); k++) {
                                                if (siteTimingsList.get(i1).get(j).getSite().get(k).getSiteId().equals(selectedSiteId)) {
                                                    if (!updatedLogOutTime.contains(siteTimingsList.get(i1).get(j).getShiftTime())) {
                                                        updatedLogOutTime.add(siteTimingsList.get(i1).get(j).getShiftTime());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                listLoginList.set(position, updatedLogInTime);
                                listLogoutList.set(position, updatedLogOutTime);

                                setLoginSpinner(holder, updatedLogInTime, bookings, position);
                                setLogOutSpinner(holder, updatedLogOutTime, bookings, position);

                                Log.e("here", "site clicked");
                                setSite(holder, position);
                                Log.e("here", "after");
                            }

                        }
                    }
                } else {
                    // Lists stored by the last bind or rebuild; with isSelectedLogin on,
                    // setLoginSpinner selects row 0's index in them.
                    setLoginSpinner(holder, listLoginList.get(position), bookings, position);
                    setLogOutSpinner(holder, listLogoutList.get(position), bookings, position);

                    Log.e("here", "site clicked");
                    setSite(holder, position);
                    Log.e("here", "after");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Runs on every bind, ticked or not, after the spinners hold their preselected items, so
        // it reads those items.
        addToList(holder,bookings);


        //---------------------------------------site spinner enabler---------------------------------------------------//
        if (holder.ch_alter_scheduled_row.isChecked()){
            // The final tick, after isSelectedAll, the weekend rule and checkedList, sets the
            // stored state and whether the three spinners can be used.
            checkList.set(position, true);
            holder.spr_alter_site.setEnabled(true);
            holder.spr_alter_login.setEnabled(true);
            holder.spr_alter_logout.setEnabled(true);
        }else {
            checkList.set(position, false);
            holder.spr_alter_site.setEnabled(false);
            holder.spr_alter_login.setEnabled(false);
            holder.spr_alter_logout.setEnabled(false);

        }

        //------------------------------------- check box check/uncheck     ------------------------------//
        holder.ch_alter_scheduled_row.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Attached only after the tick is set, so the setChecked calls above fire nothing;
                // each tick appends the position to checkedList so a rebind keeps it.
                if (holder.ch_alter_scheduled_row.isChecked()){
                    checkedList.add(position);
                    checkList.set(position, true);
                    holder.spr_alter_site.setEnabled(true);
                    holder.spr_alter_login.setEnabled(true);
                    holder.spr_alter_logout.setEnabled(true);
                }else{

                    // Removes entries equal to this position, comparing the stored Integer by
                    // value.
                    if (checkedList.size() >= 1) {
                        for (int i = 0; i < checkedList.size(); i++) {
                            if (checkedList.get(i) == position) {
                                checkedList.remove(i);
                            }
                        }
                    }

                    checkList.set(position, false);
                    holder.spr_alter_site.setEnabled(false);
                    holder.spr_alter_login.setEnabled(false);
                    holder.spr_alter_logout.setEnabled(false);
                }

            }
        });

        // For today's booking, keep the row editable once a shift time has passed
        try {
            // Runs after the tick block, so it can enable the spinners of an unticked row.
            Date date = new Date();
            String current_date = df.format(date);

            // Compared as text, so fromDate must use the dd/MM/yyyy pattern of df to match.
            if (bookings.getFromDate().equals(current_date)){
                // Only login is checked for null; a null logout time throws inside the try and is
                // caught, leaving the row as set above.
                if (bookings.getLoginShiftTime() != null){
                    String loginTime = bookings.getLoginShiftTime().getShiftTime();
                    String logoutTime = bookings.getLogoutShiftTime().getShiftTime();

                    Date loginDate = dct.parse(current_date + " " + loginTime);
                    Date logoutDate = dct.parse(current_date + " " + logoutTime);

                    // With now at 11:00, login 09:30 and logout 18:00, login is earlier, so every
                    // control in the row is enabled.
                    if (loginDate.before(date) || logoutDate.before(date) ) {
                        holder.ch_alter_scheduled_row.setEnabled(true);
                        holder.ch_alter_scheduled_row.setVisibility(View.VISIBLE);

                        holder.spr_alter_login.setEnabled(true);
                        holder.spr_alter_logout.setEnabled(true);
                        holder.spr_alter_site.setEnabled(true);

                        holder.row_main_view.setEnabled(true);

                    }
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return bookingsList.size();
    }

    /**
     * Writes the row's shown site and shift times into its tempSendList entry, found by position,
     * only while the row is ticked. Times are matched by text across all timings of the right
     * type, not only the chosen site's, and the last match wins; a timing that lists no site is
     * never matched.
     */
    public void setSite(AlterScheduleViewHolder holder, int position) {
        try {
            Log.e("here", "site 2 clicked");

            if (checkList.get(position)) {
                Site bookingSite = new Site();

                for (int i = 0; i < bookingsList.get(position).getLoginShiftTimeArray().length; i++) {
                    for (int j = 0; j < bookingsList.get(position).getLoginShiftTimeArray()[i].getSite().length; j++) {
                        if (holder.spr_alter_site.getSelectedItem().toString().equals(bookingsList.get(position).getLoginShiftTimeArray()[i].getSite()[j].getSiteName())) {
                            bookingSite.setSiteId(bookingsList.get(position).getLoginShiftTimeArray()[i].getSite()[j].getSiteId());
                        }
                    }
                }


                LoginShiftTime loginShiftTime = new LoginShiftTime();
                for (int i1 = 0; i1 < siteTimingsList.size(); i1++) {
                    for (int j = 0; j < siteTimingsList.get(i1).size(); j++) {
                        if (siteTimingsList.get(i1).get(j).getLogType().equals("IN")) {
                            for (int k = 0; k < siteTimingsList.get(i1).get(j).getSite().size(); k++) {
                                if (holder.spr_alter_login.getSelectedItem().toString().equals(siteTimingsList.get(i1).get(j).getShiftTime())) {
                                    loginShiftTime.setShiftTimeId(siteTimingsList.get(i1).get(j).getShiftTimeId());
                                    loginShiftTime.setShiftTime(siteTimingsList.get(i1).get(j).getShiftTime());
                                }
                            }
                        }
                    }
                }

                // Set even when nothing matched, such as when "Holiday" is shown, leaving a shift
                // time with no fields; as the entry is the same object as in bookingsList, the
                // next bind then preselects index 0.
                tempSendList.get(position).setLoginShiftTime(loginShiftTime);


                LogoutShiftTime logoutShiftTime = new LogoutShiftTime();
                for (int i1 = 0; i1 < siteTimingsList.size(); i1++) {
                    for (int j = 0; j < siteTimingsList.get(i1).size(); j++) {
                        if (siteTimingsList.get(i1).get(j).getLogType().equals("OUT")) {
                            for (int k = 0; k < siteTimingsList.get(i1).get(j).getSite().size(); k++) {
                                if (holder.spr_alter_logout.getSelectedItem().toString().equals(siteTimingsList.get(i1).get(j).getShiftTime())) {
                                    logoutShiftTime.setShiftTimeId(siteTimingsList.get(i1).get(j).getShiftTimeId());
                                    logoutShiftTime.setShiftTime(siteTimingsList.get(i1).get(j).getShiftTime());
                                }
                            }
                        }
                    }
                }

                tempSendList.get(position).setLogoutShiftTime(logoutShiftTime);

                // The name is set even when no site id matched, leaving the id unset.
                bookingSite.setSiteName(holder.spr_alter_site.getSelectedItem().toString());
                tempSendList.get(position).setSite(bookingSite);

            }
        }catch (Exception e){
            // An index past tempSendList's end, or a spinner with no selected item, is logged here
            // and the write is skipped.
            Log.e("setSite: ",e.toString());
            e.printStackTrace();
        }
            Log.e("here", "site 03 clicked");

    }

    /**
     * Same login lookup as in setSite, without touching site or logout; called by the login
     * listener on every selection, including the one made at bind.
     */
    public void setLogin(AlterScheduleViewHolder holder, int position) {
        try {
            if (checkList.get(position)) {
                LoginShiftTime loginShiftTime = new LoginShiftTime();
                for (int i1 = 0; i1 < siteTimingsList.size(); i1++) {
                    for (int j = 0; j < siteTimingsList.get(i1).size(); j++) {
                        if (siteTimingsList.get(i1).get(j).getLogType().equals("IN")) {
                            for (int k = 0; k < siteTimingsList.get(i1).get(j).getSite().size(); k++) {
                                if (holder.spr_alter_login.getSelectedItem().toString().equals(siteTimingsList.get(i1).get(j).getShiftTime())) {
                                    loginShiftTime.setShiftTimeId(siteTimingsList.get(i1).get(j).getShiftTimeId());
                                    loginShiftTime.setShiftTime(siteTimingsList.get(i1).get(j).getShiftTime());
                                }
                            }
                        }
                    }
                }

                tempSendList.get(position).setLoginShiftTime(loginShiftTime);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Same lookup for logout, matched against "OUT" timings; called by the logout listener.
     */
    public void setLogout(AlterScheduleViewHolder holder, int position) {
        try {
            if (checkList.get(position)) {
                LogoutShiftTime logoutShiftTime = new LogoutShiftTime();
                for (int i1 = 0; i1 < siteTimingsList.size(); i1++) {
                    for (int j = 0; j < siteTimingsList.get(i1).size(); j++) {
                        if (siteTimingsList.get(i1).get(j).getLogType().equals("OUT")) {
                            for (int k = 0; k < siteTimingsList.get(i1).get(j).getSite().size(); k++) {
                                if (holder.spr_alter_logout.getSelectedItem().toString().equals(siteTimingsList.get(i1).get(j).getShiftTime())) {
                                    logoutShiftTime.setShiftTimeId(siteTimingsList.get(i1).get(j).getShiftTimeId());
                                    logoutShiftTime.setShiftTime(siteTimingsList.get(i1).get(j).getShiftTime());
                                }
                            }
                        }
                    }
                }
                tempSendList.get(position).setLogoutShiftTime(logoutShiftTime);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }



    /**
     * Puts loginList on the row's login spinner, records it in listLoginList and preselects an
     * item: row 0's selectedLogin when isSelectedLogin is on and it fits the list, otherwise the
     * booking's own login time.
     */
    public void setLoginSpinner(AlterScheduleViewHolder holder, ArrayList<String> loginList, Bookings bookings,int position){
        try {
            ArrayAdapter<String> loginAdapter = new ArrayAdapter<String>(this.context, R.layout.spnr_layout_black, loginList) {

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    if (position == 0) {
                        tv.setTextColor(Color.GRAY);
                    } else {
                        tv.setTextColor(Color.BLACK);
                    }
                    return view;
                }

                // The placeholder cannot be picked from the dropdown, though setSelection(0) can
                // still show it.
                @Override
                public boolean isEnabled(int position) {
                    if (position == 0) {
                        return false;
                    } else {
                        return true;
                    }
                }
            };

            loginAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
            holder.spr_alter_login.setAdapter(loginAdapter);
            // Replaces this row's entry; the list holds one per booking from the constructor.
            listLoginList.set(position, loginList);

            Log.e("setLoginSpinner: ", "Size: " + loginList.size() + " Index:" + position);
            if (isSelectedLogin) {

                if (selectedLogin < loginList.size()) {
                    holder.spr_alter_login.setSelection(selectedLogin);
                    Log.e("Login: ", holder.spr_alter_login.getSelectedItem().toString());
                }

            } else {
                // A booking with no login time shows the placeholder.
                if (bookingsList.get(position).getLoginShiftTime() == null || bookingsList.get(position).getLoginShiftTime().getShiftTime() == null) {
                    holder.spr_alter_login.setSelection(0);
                } else {
                    // Each miss selects 1, "Holiday", until a match breaks the loop; [LogIn,
                    // Holiday, 09:00] with booking time 09:00 ends on 2, and with 08:00 ends on 1.
                    for (int i = 0; i < loginList.size(); i++) {
                        if (bookingsList.get(position).getLoginShiftTime().getShiftTime().equals(loginList.get(i))) {
                            holder.spr_alter_login.setSelection(i);
                            break;
                        } else {
                            holder.spr_alter_login.setSelection(1);
                        }
                    }
                }
            }
        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }
    }

    /**
     * Same grey, unpickable placeholder as the time spinners; fills the site spinner and
     * preselects row 0's index or the booking's own site.
     */
    public void setSiteSpinner(AlterScheduleViewHolder holder, ArrayList<String> siteList, Bookings bookings,int position){
        try {

        ArrayAdapter<String> siteAdapter = new ArrayAdapter<String>(this.context, R.layout.spnr_layout_black, siteList) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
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

        siteAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        holder.spr_alter_site.setAdapter(siteAdapter);

        Log.e("setSiteSpinner: ", "Size: " + siteList.size() + " Index:" + position);
        // Row 0's index is applied without checking it against siteList's size.
        if (isSelectedSite){

            holder.spr_alter_site.setSelection(selectedSiteInList);
            Log.e("Site: ", holder.spr_alter_site.getSelectedItem().toString());

        }else {
            // Tests the booking's logout time, not its login time, together with its site; if
            // either is null the placeholder is shown.
            if (bookingsList.get(position).getLogoutShiftTime() == null || bookingsList.get(position).getSite() == null) {
                holder.spr_alter_site.setSelection(0);
            } else {
                // Searches the field siteNameList, which is the list bind just passed in; a match
                // returns at once, skipping the log below, and each miss first selects 1, so a
                // site not in the list ends on the first real site.
                for (int i = 0; i < siteNameList.size(); i++) {
                    if (bookingsList.get(position).getSite().getSiteName().equals(siteNameList.get(i))) {
                        holder.spr_alter_site.setSelection(i);
                        return;
                    } else {
                        holder.spr_alter_site.setSelection(1);
                    }
                }
            }

            Log.e("Sitesss: ", holder.spr_alter_site.getSelectedItem().toString());
        }
        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }

    }

    /**
     * Mirrors setLoginSpinner for logout, using isSelectedLogout, selectedLogout and
     * listLogoutList.
     */
    public void setLogOutSpinner(AlterScheduleViewHolder holder, ArrayList<String> logout, Bookings bookings,int position){
        try {
            ArrayAdapter<String> logoutAdapter = new ArrayAdapter<String>(this.context, R.layout.spnr_layout_black, logout) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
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
            logoutAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
            holder.spr_alter_logout.setAdapter(logoutAdapter);
            listLogoutList.set(position, logout);

            Log.e("setLogoutSpinner: ", "Size: " + logout.size() + " Index:" + position);
            // Row 0's index is used only when it fits this row's list; otherwise the spinner keeps
            // the adapter's default selection.
            if (isSelectedLogout) {

                if (selectedLogout < logout.size()) {
                    holder.spr_alter_logout.setSelection(selectedLogout);
                }

            } else {

                if (bookingsList.get(position).getLogoutShiftTime() == null || bookingsList.get(position).getLogoutShiftTime().getShiftTime() == null) {
                    holder.spr_alter_logout.setSelection(0);
                } else {
                    for (int i = 0; i < logout.size(); i++) {
                        if (bookingsList.get(position).getLogoutShiftTime().getShiftTime().equals(logout.get(i))) {
                            holder.spr_alter_logout.setSelection(i);
                            break;
                        } else {
                            holder.spr_alter_logout.setSelection(1);
                        }
                    }
                }
            }
        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }
    }



    /**
     * Overwrites the booking's login, logout and site with what the row's spinners show, where
     * that is a known shift time or site, then adds the booking to tempSendList once. Runs on
     * every bind.
     */
    public void addToList( AlterScheduleViewHolder holder, Bookings bookings){

        try {
            Log.d("listsize",String.valueOf(siteTimingsList.size()));
            Log.d("listalll",String.valueOf(siteTimingsList.toString()));

            LoginShiftTime loginShiftTime = new LoginShiftTime();
            // The shown login text is matched against "IN" timings of any site; the inner loop
            // only requires a timing to list at least one site, and the last match wins.
            for (int i1 = 0; i1 < siteTimingsList.size(); i1++) {
                for (int j = 0; j < siteTimingsList.get(i1).size(); j++) {
                    if (siteTimingsList.get(i1).get(j).getLogType().equals("IN")) {
                        for (int k = 0; k < siteTimingsList.get(i1).get(j).getSite().size(); k++) {
                            if (holder.spr_alter_login.getSelectedItem().toString().equals(siteTimingsList.get(i1).get(j).getShiftTime())) {
                                loginShiftTime.setShiftTimeId(siteTimingsList.get(i1).get(j).getShiftTimeId());
                                loginShiftTime.setShiftTime(siteTimingsList.get(i1).get(j).getShiftTime());
                            }
                        }
                    }
                }
            }

            // The booking keeps its own time when "LogIn", "Holiday" or a time absent from the
            // timings is shown.
            if (loginShiftTime.getShiftTime() != null) {
                bookings.setLoginShiftTime(loginShiftTime);
            }


            LogoutShiftTime logoutShiftTime = new LogoutShiftTime();
            for (int i1 = 0; i1 < siteTimingsList.size(); i1++) {
                for (int j = 0; j < siteTimingsList.get(i1).size(); j++) {
                    if (siteTimingsList.get(i1).get(j).getLogType().equals("OUT")) {
                        for (int k = 0; k < siteTimingsList.get(i1).get(j).getSite().size(); k++) {
                            if (holder.spr_alter_logout.getSelectedItem().toString().equals(siteTimingsList.get(i1).get(j).getShiftTime())) {
                                logoutShiftTime.setShiftTimeId(siteTimingsList.get(i1).get(j).getShiftTimeId());
                                logoutShiftTime.setShiftTime(siteTimingsList.get(i1).get(j).getShiftTime());
                            }
                        }
                    }
                }
            }

            // Same rule as login: the booking keeps its logout unless the shown text names a known
            // "OUT" time.
            if (logoutShiftTime.getShiftTime() != null) {
                bookings.setLogoutShiftTime(logoutShiftTime);
            }


                Site bookingSite = new Site();

                // The site id is looked up by name among the booking's login shift-time sites;
                // without a match the booking's site is left as it was.
                for (int i = 0; i < bookings.getLoginShiftTimeArray().length; i++) {
                    for (int j = 0; j < bookings.getLoginShiftTimeArray()[i].getSite().length; j++) {
                        if (holder.spr_alter_site.getSelectedItem().toString().equals(bookings.getLoginShiftTimeArray()[i].getSite()[j].getSiteName())) {
                            bookingSite.setSiteId(bookings.getLoginShiftTimeArray()[i].getSite()[j].getSiteId());
                        }
                    }
                }

            bookingSite.setSiteName(holder.spr_alter_site.getSelectedItem().toString());
            if (bookingSite.getSiteId() != null) {
                bookings.setSite(bookingSite);
            }

            bookings.setBookingId(bookings.getBookingId());


            // A rebind finds the same booking already present, so each booking is added on its
            // first bind only and the list follows first-bind order.
            if (!tempSendList.contains(bookings)){
                tempSendList.add(bookings);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Entry i of tempSendList is kept when checkList entry i is true, so entries line up with
     * positions only when rows were first bound in order; the same sendList object is returned on
     * every call.
     */
    public ArrayList<Bookings> send() {
         sendList.clear();

        for (int i = 0; i < tempSendList.size(); i++) {
            if (checkList.get(i)){
                sendList.add(tempSendList.get(i));
            }
        }

        return sendList;
    }

    /**
     * Each select or deselect method sets one flag and rebinds every row, which reapplies ticks
     * and spinner selections.
     */
    public void selectAll(){
        isSelectedAll = true;
        notifyDataSetChanged();
    }
    public void deselectAll(){
        isSelectedAll = false;
        notifyDataSetChanged();
    }
    public void selectWeekly(){
        isSelectedWeekly = true;
        notifyDataSetChanged();
    }
    public void deselectWeekly(){
        isSelectedWeekly = false;
        notifyDataSetChanged();
    }
    public void selectLogin(){
        isSelectedLogin = true;
        notifyDataSetChanged();

    }
    public void deselectLogin(){
        isSelectedLogin = false;
        notifyDataSetChanged();
    }

    public void selectLogout(){
        isSelectedLogout = true;
        notifyDataSetChanged();
    }
    public void deselectLogout(){
        isSelectedLogout = false;
        notifyDataSetChanged();
    }

    public void selectSite(){
        isSelectedSite = true;
        notifyDataSetChanged();
    }
    /**
     * Also forgets hand ticks, so after the rebind rows take their tick from isSelectedAll and the
     * weekend rule alone.
     */
    public void deselectSite(){
        isSelectedSite = false;
        checkedList.clear();
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views; the inflated root must be a LinearLayout, since it is cast to one.
     */
    public class AlterScheduleViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout row_main_view;
        public TextView tv_alter_scheduled_date, tv_alter_scheduled_day;
        public Spinner spr_alter_site, spr_alter_logout, spr_alter_login;
        public CheckBox ch_alter_scheduled_row;

        public AlterScheduleViewHolder(View realView) {
            super(realView);

            row_main_view = (LinearLayout) realView;

            ch_alter_scheduled_row = realView.findViewById(R.id.ch_alter_scheduled_row);
            tv_alter_scheduled_date = realView.findViewById(R.id.tv_alter_scheduled_date);
            tv_alter_scheduled_day = realView.findViewById(R.id.tv_alter_scheduled_day);

            spr_alter_site = realView.findViewById(R.id.spr_alter_site);
            spr_alter_login = realView.findViewById(R.id.spr_alter_login);
            spr_alter_logout = realView.findViewById(R.id.spr_alter_logout);

        }
    }
}
