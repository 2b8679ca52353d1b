/*
 * Holds a set of named Boolean flags that Gson fills from a JSON object, one field per key, and
 * exposes them through plain getter and setter pairs plus a toString dump. Each field's
 * @SerializedName fixes the exact, case-sensitive JSON key it reads and writes, so the Java field
 * name can differ from the key, as with leaveDetaisReport. No method reads another field or
 * derives anything: a flag stays null until Gson or a setter assigns it, and each caller decides
 * how to treat that null. There is no shared state beyond the fields themselves and no required
 * order of calls.
 */
package com.zenvoto.myatom.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument one is used, and with no field
 * initializers every flag starts as null; parsing "{}" gives an object whose getters all return
 * null. equals and hashCode are not overridden, so two instances holding identical flags still
 * compare unequal, and lookups in a HashSet or HashMap key go by object identity.
 */
public class ActiveOptions {
    @SerializedName("escort")
    @Expose
    private Boolean escort;
    /**
     * The key is entirely lowercase and Gson matches keys case-sensitively, so a payload carrying
     * the camelCase spelling of this key would leave the field null without any error.
     */
    @SerializedName("escalationmatrix")
    @Expose
    private Boolean escalationmatrix;
    /**
     * This general key and the per-report keys further down are read independently; nothing here
     * derives one from another, so reports being false does not make tripReport or any other
     * report flag false.
     */
    @SerializedName("reports")
    @Expose
    private Boolean reports;
    @SerializedName("booking")
    @Expose
    private Boolean booking;
    /**
     * subscriptionReport, unSubscriptionReport and subscription are three separate keys; setting
     * or parsing one never touches the other two.
     */
    @SerializedName("subscriptionReport")
    @Expose
    private Boolean subscriptionReport;
    @SerializedName("panicActionReport")
    @Expose
    private Boolean panicActionReport;
    @SerializedName("unSubscriptionReport")
    @Expose
    private Boolean unSubscriptionReport;
    /**
     * billing shares a stem with billingApproval, fullBillingReport, evBillingReport and
     * projectWiseBillingReport, yet each is its own key and field, so a caller that needs several
     * must read each getter.
     */
    @SerializedName("billing")
    @Expose
    private Boolean billing;
    @SerializedName("clientsConfig")
    @Expose
    private Boolean clientsConfig;
    @SerializedName("exceptionReport")
    @Expose
    private Boolean exceptionReport;
    @SerializedName("emailSmsTemplates")
    @Expose
    private Boolean emailSmsTemplates;
    @SerializedName("subscriptionSetup")
    @Expose
    private Boolean subscriptionSetup;
    @SerializedName("categorySetup")
    @Expose
    private Boolean categorySetup;
    /**
     * dashboard, dailyDashboard and ticketDashboard are distinct keys; a payload that sends only
     * one of them leaves the other two null.
     */
    @SerializedName("dashboard")
    @Expose
    private Boolean dashboard;
    @SerializedName("escortReport")
    @Expose
    private Boolean escortReport;
    @SerializedName("deviceConfig")
    @Expose
    private Boolean deviceConfig;
    @SerializedName("settings")
    @Expose
    private Boolean settings;
    @SerializedName("ticketDashboard")
    @Expose
    private Boolean ticketDashboard;
    /**
     * Like every flag here, a JSON value of true or false sets the field, JSON null sets it to
     * null, and a quoted string is accepted by Gson's Boolean handling: "true" in any letter case
     * becomes true and any other text becomes false.
     */
    @SerializedName("lateNightBooking")
    @Expose
    private Boolean lateNightBooking;
    @SerializedName("dailyDashboard")
    @Expose
    private Boolean dailyDashboard;
    @SerializedName("clientsDbConfig")
    @Expose
    private Boolean clientsDbConfig;
    @SerializedName("supportDesk")
    @Expose
    private Boolean supportDesk;
    @SerializedName("shiftMapping")
    @Expose
    private Boolean shiftMapping;
    @SerializedName("holidayList")
    @Expose
    private Boolean holidayList;
    /**
     * smsKeyConfig, pwKeyConfig, mapKeyConfig, ivrKeyConfig and emailKeyConfig share a suffix, but
     * the code links none of them; each is read from its own key.
     */
    @SerializedName("smsKeyConfig")
    @Expose
    private Boolean smsKeyConfig;
    @SerializedName("employeeAppUsersReport")
    @Expose
    private Boolean employeeAppUsersReport;
    @SerializedName("adhocBookingReport")
    @Expose
    private Boolean adhocBookingReport;
    @SerializedName("systemConfiguration")
    @Expose
    private Boolean systemConfiguration;
    @SerializedName("pwKeyConfig")
    @Expose
    private Boolean pwKeyConfig;
    /**
     * The field type is Boolean, so if the payload puts an object, array or number under this key
     * instead of a boolean, Gson fails the whole parse with a JsonSyntaxException rather than
     * skipping the one value.
     */
    @SerializedName("driver")
    @Expose
    private Boolean driver;
    @SerializedName("projectSetup")
    @Expose
    private Boolean projectSetup;
    /**
     * masterRouting, manageMasterRoute, routing and routingSetup are four unrelated keys to this
     * class; a change to one needs no matching change to the others.
     */
    @SerializedName("masterRouting")
    @Expose
    private Boolean masterRouting;
    @SerializedName("tripReport")
    @Expose
    private Boolean tripReport;
    @SerializedName("vehicleTracking")
    @Expose
    private Boolean vehicleTracking;
    /**
     * The JSON key begins with a capital L while the field begins in lowercase; only this
     * annotation connects them. Renaming the field leaves parsing intact as long as the annotation
     * value is kept, while editing the annotation changes which key is read.
     */
    @SerializedName("LeaveDetaisReport")
    @Expose
    private Boolean leaveDetaisReport;
    @SerializedName("cronJobConfig")
    @Expose
    private Boolean cronJobConfig;
    /**
     * The key is all lowercase, unlike the camelCase deviceConfig; a payload spelling it with a
     * capital D would not populate this field.
     */
    @SerializedName("employeedevice")
    @Expose
    private Boolean employeedevice;
    @SerializedName("mapKeyConfig")
    @Expose
    private Boolean mapKeyConfig;
    @SerializedName("medicalEmployeeReport")
    @Expose
    private Boolean medicalEmployeeReport;
    @SerializedName("noShowReport")
    @Expose
    private Boolean noShowReport;
    @SerializedName("otaAndOtdReport")
    @Expose
    private Boolean otaAndOtdReport;
    @SerializedName("timeSlotsSetup")
    @Expose
    private Boolean timeSlotsSetup;
    @SerializedName("ticketReport")
    @Expose
    private Boolean ticketReport;
    @SerializedName("vehicleUsageReport")
    @Expose
    private Boolean vehicleUsageReport;
    @SerializedName("ivrKeyConfig")
    @Expose
    private Boolean ivrKeyConfig;
    @SerializedName("subscription")
    @Expose
    private Boolean subscription;
    @SerializedName("billingApproval")
    @Expose
    private Boolean billingApproval;
    @SerializedName("bookingSetup")
    @Expose
    private Boolean bookingSetup;
    /**
     * A short, generic key, so the same rule applies as for driver: a nested object sent under
     * this name breaks the parse, because only boolean, string or null values fit a Boolean field.
     */
    @SerializedName("vehicle")
    @Expose
    private Boolean vehicle;
    @SerializedName("shiftTime")
    @Expose
    private Boolean shiftTime;
    @SerializedName("schedulingReport")
    @Expose
    private Boolean schedulingReport;
    /**
     * Also all lowercase, matching the spelling style of employeedevice rather than deviceConfig.
     */
    @SerializedName("driverdevice")
    @Expose
    private Boolean driverdevice;
    @SerializedName("roster")
    @Expose
    private Boolean roster;
    @SerializedName("routing")
    @Expose
    private Boolean routing;
    @SerializedName("manageMasterRoute")
    @Expose
    private Boolean manageMasterRoute;
    @SerializedName("operations")
    @Expose
    private Boolean operations;
    @SerializedName("evBillingReport")
    @Expose
    private Boolean evBillingReport;
    /**
     * vendor and deleteVendorAllocation are independent keys; nothing here makes one imply the
     * other.
     */
    @SerializedName("vendor")
    @Expose
    private Boolean vendor;
    @SerializedName("audit")
    @Expose
    private Boolean audit;
    @SerializedName("payRollConfig")
    @Expose
    private Boolean payRollConfig;
    /**
     * roleDelegation and roleAuthorization are separate flags, each read only from its own key.
     */
    @SerializedName("roleDelegation")
    @Expose
    private Boolean roleDelegation;
    @SerializedName("roleAuthorization")
    @Expose
    private Boolean roleAuthorization;
    @SerializedName("deleteVendorAllocation")
    @Expose
    private Boolean deleteVendorAllocation;
    @SerializedName("dieselRateConfig")
    @Expose
    private Boolean dieselRateConfig;
    @SerializedName("specialBookingReport")
    @Expose
    private Boolean specialBookingReport;
    @SerializedName("punchInOutReport")
    @Expose
    private Boolean punchInOutReport;
    /**
     * The key is "specialbooking" in lowercase, distinct from the camelCase "specialBookingReport"
     * above; mixing up the two spellings in a payload would fill the wrong field or neither.
     */
    @SerializedName("specialbooking")
    @Expose
    private Boolean specialbooking;
    @SerializedName("trackTrips")
    @Expose
    private Boolean trackTrips;
    @SerializedName("companyInfo")
    @Expose
    private Boolean companyInfo;
    @SerializedName("payRollReport")
    @Expose
    private Boolean payRollReport;
    @SerializedName("routeMapSetup")
    @Expose
    private Boolean routeMapSetup;
    /**
     * Another all-lowercase key, so a camelCase spelling in the payload would leave it null.
     */
    @SerializedName("empbooking")
    @Expose
    private Boolean empbooking;
    @SerializedName("tripPushBackReport")
    @Expose
    private Boolean tripPushBackReport;
    @SerializedName("liveTracking")
    @Expose
    private Boolean liveTracking;
    /**
     * panicStop and panicActionReport are separate keys and are not kept in step by this class.
     */
    @SerializedName("panicStop")
    @Expose
    private Boolean panicStop;
    /**
     * employeeBookingView and adhocBookingView are read independently of the booking, empbooking
     * and adhocBookingReport keys.
     */
    @SerializedName("employeeBookingView")
    @Expose
    private Boolean employeeBookingView;
    @SerializedName("tripUsageReport")
    @Expose
    private Boolean tripUsageReport;
    @SerializedName("atomTicket")
    @Expose
    private Boolean atomTicket;
    @SerializedName("routingSetup")
    @Expose
    private Boolean routingSetup;
    @SerializedName("trips")
    @Expose
    private Boolean trips;
    @SerializedName("emailKeyConfig")
    @Expose
    private Boolean emailKeyConfig;
    @SerializedName("fullBillingReport")
    @Expose
    private Boolean fullBillingReport;
    /**
     * Same type rule as driver and vehicle: only a boolean, string or null value under this key
     * parses without error.
     */
    @SerializedName("user")
    @Expose
    private Boolean user;
    @SerializedName("projectWiseBillingReport")
    @Expose
    private Boolean projectWiseBillingReport;
    @SerializedName("adhocBookingView")
    @Expose
    private Boolean adhocBookingView;


    /**
     * Returns the stored reference unchanged, including null; no default of false is substituted,
     * so true, false and unset all reach the caller as three distinct results.
     */
    public Boolean getEscort() {
        return escort;
    }

    /**
     * Stores the argument with no checks; passing null returns the flag to the unset state, which
     * a Gson instance with default settings omits from serialized output instead of writing false.
     */
    public void setEscort(Boolean escort) {
        this.escort = escort;
    }

    public Boolean getEscalationmatrix() {
        return escalationmatrix;
    }

    public void setEscalationmatrix(Boolean escalationmatrix) {
        this.escalationmatrix = escalationmatrix;
    }

    public Boolean getReports() {
        return reports;
    }

    public void setReports(Boolean reports) {
        this.reports = reports;
    }

    public Boolean getBooking() {
        return booking;
    }

    public void setBooking(Boolean booking) {
        this.booking = booking;
    }

    public Boolean getSubscriptionReport() {
        return subscriptionReport;
    }

    public void setSubscriptionReport(Boolean subscriptionReport) {
        this.subscriptionReport = subscriptionReport;
    }

    public Boolean getPanicActionReport() {
        return panicActionReport;
    }

    public void setPanicActionReport(Boolean panicActionReport) {
        this.panicActionReport = panicActionReport;
    }

    /**
     * The accessor keeps the field's capital S after "un", so bean tools that derive property
     * names from getters see unSubscriptionReport.
     */
    public Boolean getUnSubscriptionReport() {
        return unSubscriptionReport;
    }

    public void setUnSubscriptionReport(Boolean unSubscriptionReport) {
        this.unSubscriptionReport = unSubscriptionReport;
    }

    public Boolean getBilling() {
        return billing;
    }

    public void setBilling(Boolean billing) {
        this.billing = billing;
    }

    public Boolean getClientsConfig() {
        return clientsConfig;
    }

    public void setClientsConfig(Boolean clientsConfig) {
        this.clientsConfig = clientsConfig;
    }

    public Boolean getExceptionReport() {
        return exceptionReport;
    }

    public void setExceptionReport(Boolean exceptionReport) {
        this.exceptionReport = exceptionReport;
    }

    public Boolean getEmailSmsTemplates() {
        return emailSmsTemplates;
    }

    public void setEmailSmsTemplates(Boolean emailSmsTemplates) {
        this.emailSmsTemplates = emailSmsTemplates;
    }

    public Boolean getSubscriptionSetup() {
        return subscriptionSetup;
    }

    public void setSubscriptionSetup(Boolean subscriptionSetup) {
        this.subscriptionSetup = subscriptionSetup;
    }

    public Boolean getCategorySetup() {
        return categorySetup;
    }

    public void setCategorySetup(Boolean categorySetup) {
        this.categorySetup = categorySetup;
    }

    public Boolean getDashboard() {
        return dashboard;
    }

    public void setDashboard(Boolean dashboard) {
        this.dashboard = dashboard;
    }

    public Boolean getEscortReport() {
        return escortReport;
    }

    public void setEscortReport(Boolean escortReport) {
        this.escortReport = escortReport;
    }

    public Boolean getDeviceConfig() {
        return deviceConfig;
    }

    public void setDeviceConfig(Boolean deviceConfig) {
        this.deviceConfig = deviceConfig;
    }

    public Boolean getSettings() {
        return settings;
    }

    public void setSettings(Boolean settings) {
        this.settings = settings;
    }

    public Boolean getTicketDashboard() {
        return ticketDashboard;
    }

    public void setTicketDashboard(Boolean ticketDashboard) {
        this.ticketDashboard = ticketDashboard;
    }

    public Boolean getLateNightBooking() {
        return lateNightBooking;
    }

    public void setLateNightBooking(Boolean lateNightBooking) {
        this.lateNightBooking = lateNightBooking;
    }

    public Boolean getDailyDashboard() {
        return dailyDashboard;
    }

    public void setDailyDashboard(Boolean dailyDashboard) {
        this.dailyDashboard = dailyDashboard;
    }

    public Boolean getClientsDbConfig() {
        return clientsDbConfig;
    }

    public void setClientsDbConfig(Boolean clientsDbConfig) {
        this.clientsDbConfig = clientsDbConfig;
    }

    public Boolean getSupportDesk() {
        return supportDesk;
    }

    public void setSupportDesk(Boolean supportDesk) {
        this.supportDesk = supportDesk;
    }

    public Boolean getShiftMapping() {
        return shiftMapping;
    }

    public void setShiftMapping(Boolean shiftMapping) {
        this.shiftMapping = shiftMapping;
    }

    public Boolean getHolidayList() {
        return holidayList;
    }

    public void setHolidayList(Boolean holidayList) {
        this.holidayList = holidayList;
    }

    public Boolean getSmsKeyConfig() {
        return smsKeyConfig;
    }

    public void setSmsKeyConfig(Boolean smsKeyConfig) {
        this.smsKeyConfig = smsKeyConfig;
    }

    public Boolean getEmployeeAppUsersReport() {
        return employeeAppUsersReport;
    }

    public void setEmployeeAppUsersReport(Boolean employeeAppUsersReport) {
        this.employeeAppUsersReport = employeeAppUsersReport;
    }

    public Boolean getAdhocBookingReport() {
        return adhocBookingReport;
    }

    public void setAdhocBookingReport(Boolean adhocBookingReport) {
        this.adhocBookingReport = adhocBookingReport;
    }

    public Boolean getSystemConfiguration() {
        return systemConfiguration;
    }

    public void setSystemConfiguration(Boolean systemConfiguration) {
        this.systemConfiguration = systemConfiguration;
    }

    public Boolean getPwKeyConfig() {
        return pwKeyConfig;
    }

    public void setPwKeyConfig(Boolean pwKeyConfig) {
        this.pwKeyConfig = pwKeyConfig;
    }

    public Boolean getDriver() {
        return driver;
    }

    public void setDriver(Boolean driver) {
        this.driver = driver;
    }

    public Boolean getProjectSetup() {
        return projectSetup;
    }

    public void setProjectSetup(Boolean projectSetup) {
        this.projectSetup = projectSetup;
    }

    public Boolean getMasterRouting() {
        return masterRouting;
    }

    public void setMasterRouting(Boolean masterRouting) {
        this.masterRouting = masterRouting;
    }

    public Boolean getTripReport() {
        return tripReport;
    }

    public void setTripReport(Boolean tripReport) {
        this.tripReport = tripReport;
    }

    public Boolean getVehicleTracking() {
        return vehicleTracking;
    }

    public void setVehicleTracking(Boolean vehicleTracking) {
        this.vehicleTracking = vehicleTracking;
    }

    /**
     * Accessor names follow the field, not the JSON key, so a search for the key
     * "LeaveDetaisReport" finds only the annotation, not this getter.
     */
    public Boolean getLeaveDetaisReport() {
        return leaveDetaisReport;
    }

    public void setLeaveDetaisReport(Boolean leaveDetaisReport) {
        this.leaveDetaisReport = leaveDetaisReport;
    }

    public Boolean getCronJobConfig() {
        return cronJobConfig;
    }

    public void setCronJobConfig(Boolean cronJobConfig) {
        this.cronJobConfig = cronJobConfig;
    }

    /**
     * The getter is spelled with a lowercase d to follow the field; bean-property tools that
     * derive names from getters see the property as employeedevice.
     */
    public Boolean getEmployeedevice() {
        return employeedevice;
    }

    public void setEmployeedevice(Boolean employeedevice) {
        this.employeedevice = employeedevice;
    }

    public Boolean getMapKeyConfig() {
        return mapKeyConfig;
    }

    public void setMapKeyConfig(Boolean mapKeyConfig) {
        this.mapKeyConfig = mapKeyConfig;
    }

    public Boolean getMedicalEmployeeReport() {
        return medicalEmployeeReport;
    }

    public void setMedicalEmployeeReport(Boolean medicalEmployeeReport) {
        this.medicalEmployeeReport = medicalEmployeeReport;
    }

    public Boolean getNoShowReport() {
        return noShowReport;
    }

    public void setNoShowReport(Boolean noShowReport) {
        this.noShowReport = noShowReport;
    }

    public Boolean getOtaAndOtdReport() {
        return otaAndOtdReport;
    }

    public void setOtaAndOtdReport(Boolean otaAndOtdReport) {
        this.otaAndOtdReport = otaAndOtdReport;
    }

    public Boolean getTimeSlotsSetup() {
        return timeSlotsSetup;
    }

    public void setTimeSlotsSetup(Boolean timeSlotsSetup) {
        this.timeSlotsSetup = timeSlotsSetup;
    }

    public Boolean getTicketReport() {
        return ticketReport;
    }

    public void setTicketReport(Boolean ticketReport) {
        this.ticketReport = ticketReport;
    }

    public Boolean getVehicleUsageReport() {
        return vehicleUsageReport;
    }

    public void setVehicleUsageReport(Boolean vehicleUsageReport) {
        this.vehicleUsageReport = vehicleUsageReport;
    }

    public Boolean getIvrKeyConfig() {
        return ivrKeyConfig;
    }

    public void setIvrKeyConfig(Boolean ivrKeyConfig) {
        this.ivrKeyConfig = ivrKeyConfig;
    }

    public Boolean getSubscription() {
        return subscription;
    }

    public void setSubscription(Boolean subscription) {
        this.subscription = subscription;
    }

    public Boolean getBillingApproval() {
        return billingApproval;
    }

    public void setBillingApproval(Boolean billingApproval) {
        this.billingApproval = billingApproval;
    }

    public Boolean getBookingSetup() {
        return bookingSetup;
    }

    public void setBookingSetup(Boolean bookingSetup) {
        this.bookingSetup = bookingSetup;
    }

    public Boolean getVehicle() {
        return vehicle;
    }

    public void setVehicle(Boolean vehicle) {
        this.vehicle = vehicle;
    }

    public Boolean getShiftTime() {
        return shiftTime;
    }

    public void setShiftTime(Boolean shiftTime) {
        this.shiftTime = shiftTime;
    }

    public Boolean getSchedulingReport() {
        return schedulingReport;
    }

    public void setSchedulingReport(Boolean schedulingReport) {
        this.schedulingReport = schedulingReport;
    }

    public Boolean getDriverdevice() {
        return driverdevice;
    }

    public void setDriverdevice(Boolean driverdevice) {
        this.driverdevice = driverdevice;
    }

    public Boolean getRoster() {
        return roster;
    }

    public void setRoster(Boolean roster) {
        this.roster = roster;
    }

    public Boolean getRouting() {
        return routing;
    }

    public void setRouting(Boolean routing) {
        this.routing = routing;
    }

    public Boolean getManageMasterRoute() {
        return manageMasterRoute;
    }

    public void setManageMasterRoute(Boolean manageMasterRoute) {
        this.manageMasterRoute = manageMasterRoute;
    }

    public Boolean getOperations() {
        return operations;
    }

    public void setOperations(Boolean operations) {
        this.operations = operations;
    }

    public Boolean getEvBillingReport() {
        return evBillingReport;
    }

    public void setEvBillingReport(Boolean evBillingReport) {
        this.evBillingReport = evBillingReport;
    }

    public Boolean getVendor() {
        return vendor;
    }

    public void setVendor(Boolean vendor) {
        this.vendor = vendor;
    }

    public Boolean getAudit() {
        return audit;
    }

    public void setAudit(Boolean audit) {
        this.audit = audit;
    }

    public Boolean getPayRollConfig() {
        return payRollConfig;
    }

    public void setPayRollConfig(Boolean payRollConfig) {
        this.payRollConfig = payRollConfig;
    }

    public Boolean getRoleDelegation() {
        return roleDelegation;
    }

    public void setRoleDelegation(Boolean roleDelegation) {
        this.roleDelegation = roleDelegation;
    }

    public Boolean getRoleAuthorization() {
        return roleAuthorization;
    }

    public void setRoleAuthorization(Boolean roleAuthorization) {
        this.roleAuthorization = roleAuthorization;
    }

    public Boolean getDeleteVendorAllocation() {
        return deleteVendorAllocation;
    }

    public void setDeleteVendorAllocation(Boolean deleteVendorAllocation) {
        this.deleteVendorAllocation = deleteVendorAllocation;
    }

    public Boolean getDieselRateConfig() {
        return dieselRateConfig;
    }

    public void setDieselRateConfig(Boolean dieselRateConfig) {
        this.dieselRateConfig = dieselRateConfig;
    }

    public Boolean getSpecialBookingReport() {
        return specialBookingReport;
    }

    public void setSpecialBookingReport(Boolean specialBookingReport) {
        this.specialBookingReport = specialBookingReport;
    }

    public Boolean getPunchInOutReport() {
        return punchInOutReport;
    }

    public void setPunchInOutReport(Boolean punchInOutReport) {
        this.punchInOutReport = punchInOutReport;
    }

    /**
     * Paired with getSpecialBookingReport above; the two differ in letter case and suffix, so one
     * can easily be confused with the other at a call site.
     */
    public Boolean getSpecialbooking() {
        return specialbooking;
    }

    public void setSpecialbooking(Boolean specialbooking) {
        this.specialbooking = specialbooking;
    }

    public Boolean getTrackTrips() {
        return trackTrips;
    }

    public void setTrackTrips(Boolean trackTrips) {
        this.trackTrips = trackTrips;
    }

    public Boolean getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(Boolean companyInfo) {
        this.companyInfo = companyInfo;
    }

    public Boolean getPayRollReport() {
        return payRollReport;
    }

    public void setPayRollReport(Boolean payRollReport) {
        this.payRollReport = payRollReport;
    }

    public Boolean getRouteMapSetup() {
        return routeMapSetup;
    }

    public void setRouteMapSetup(Boolean routeMapSetup) {
        this.routeMapSetup = routeMapSetup;
    }

    public Boolean getEmpbooking() {
        return empbooking;
    }

    public void setEmpbooking(Boolean empbooking) {
        this.empbooking = empbooking;
    }

    public Boolean getTripPushBackReport() {
        return tripPushBackReport;
    }

    public void setTripPushBackReport(Boolean tripPushBackReport) {
        this.tripPushBackReport = tripPushBackReport;
    }

    public Boolean getLiveTracking() {
        return liveTracking;
    }

    public void setLiveTracking(Boolean liveTracking) {
        this.liveTracking = liveTracking;
    }

    public Boolean getPanicStop() {
        return panicStop;
    }

    public void setPanicStop(Boolean panicStop) {
        this.panicStop = panicStop;
    }

    public Boolean getEmployeeBookingView() {
        return employeeBookingView;
    }

    public void setEmployeeBookingView(Boolean employeeBookingView) {
        this.employeeBookingView = employeeBookingView;
    }

    public Boolean getTripUsageReport() {
        return tripUsageReport;
    }

    public void setTripUsageReport(Boolean tripUsageReport) {
        this.tripUsageReport = tripUsageReport;
    }

    public Boolean getAtomTicket() {
        return atomTicket;
    }

    public void setAtomTicket(Boolean atomTicket) {
        this.atomTicket = atomTicket;
    }

    public Boolean getRoutingSetup() {
        return routingSetup;
    }

    public void setRoutingSetup(Boolean routingSetup) {
        this.routingSetup = routingSetup;
    }

    public Boolean getTrips() {
        return trips;
    }

    public void setTrips(Boolean trips) {
        this.trips = trips;
    }

    public Boolean getEmailKeyConfig() {
        return emailKeyConfig;
    }

    public void setEmailKeyConfig(Boolean emailKeyConfig) {
        this.emailKeyConfig = emailKeyConfig;
    }

    public Boolean getFullBillingReport() {
        return fullBillingReport;
    }

    public void setFullBillingReport(Boolean fullBillingReport) {
        this.fullBillingReport = fullBillingReport;
    }

    /**
     * Returns null when the payload had no user key, so a null result cannot be told apart from an
     * explicit JSON null without the raw JSON.
     */
    public Boolean getUser() {
        return user;
    }

    public void setUser(Boolean user) {
        this.user = user;
    }

    public Boolean getProjectWiseBillingReport() {
        return projectWiseBillingReport;
    }

    public void setProjectWiseBillingReport(Boolean projectWiseBillingReport) {
        this.projectWiseBillingReport = projectWiseBillingReport;
    }

    public Boolean getAdhocBookingView() {
        return adhocBookingView;
    }

    /**
     * Last setter; like the others it returns nothing, so calls cannot be chained.
     */
    public void setAdhocBookingView(Boolean adhocBookingView) {
        this.adhocBookingView = adhocBookingView;


    }
    /**
     * Builds the text by plain string concatenation in field declaration order; a null Boolean
     * concatenates as the word null, so unset and false stay distinguishable. After Gson parses
     * {"escort":true,"booking":false}, the result begins ActiveOptions{escort=true,
     * escalationmatrix=null, reports=null, booking=false, and ends with adhocBookingView=null}.
     */
    @Override
    public String toString() {
        // Labels are field names, not JSON keys, so the output shows leaveDetaisReport= rather
        // than the wire key and is not JSON that Gson could read back. A field added above must
        // also be added to this list by hand, or it will be missing from every logged dump without
        // any warning.
        return "ActiveOptions{" +
                "escort=" + escort +
                ", escalationmatrix=" + escalationmatrix +
                ", reports=" + reports +
                ", booking=" + booking +
                ", subscriptionReport=" + subscriptionReport +
                ", panicActionReport=" + panicActionReport +
                ", unSubscriptionReport=" + unSubscriptionReport +
                ", billing=" + billing +
                ", clientsConfig=" + clientsConfig +
                ", exceptionReport=" + exceptionReport +
                ", emailSmsTemplates=" + emailSmsTemplates +
                ", subscriptionSetup=" + subscriptionSetup +
                ", categorySetup=" + categorySetup +
                ", dashboard=" + dashboard +
                ", escortReport=" + escortReport +
                ", deviceConfig=" + deviceConfig +
                ", settings=" + settings +
                ", ticketDashboard=" + ticketDashboard +
                ", lateNightBooking=" + lateNightBooking +
                ", dailyDashboard=" + dailyDashboard +
                ", clientsDbConfig=" + clientsDbConfig +
                ", supportDesk=" + supportDesk +
                ", shiftMapping=" + shiftMapping +
                ", holidayList=" + holidayList +
                ", smsKeyConfig=" + smsKeyConfig +
                ", employeeAppUsersReport=" + employeeAppUsersReport +
                ", adhocBookingReport=" + adhocBookingReport +
                ", systemConfiguration=" + systemConfiguration +
                ", pwKeyConfig=" + pwKeyConfig +
                ", driver=" + driver +
                ", projectSetup=" + projectSetup +
                ", masterRouting=" + masterRouting +
                ", tripReport=" + tripReport +
                ", vehicleTracking=" + vehicleTracking +
                ", leaveDetaisReport=" + leaveDetaisReport +
                ", cronJobConfig=" + cronJobConfig +
                ", employeedevice=" + employeedevice +
                ", mapKeyConfig=" + mapKeyConfig +
                ", medicalEmployeeReport=" + medicalEmployeeReport +
                ", noShowReport=" + noShowReport +
                ", otaAndOtdReport=" + otaAndOtdReport +
                ", timeSlotsSetup=" + timeSlotsSetup +
                ", ticketReport=" + ticketReport +
                ", vehicleUsageReport=" + vehicleUsageReport +
                ", ivrKeyConfig=" + ivrKeyConfig +
                ", subscription=" + subscription +
                ", billingApproval=" + billingApproval +
                ", bookingSetup=" + bookingSetup +
                ", vehicle=" + vehicle +
                ", shiftTime=" + shiftTime +
                ", schedulingReport=" + schedulingReport +
                ", driverdevice=" + driverdevice +
                ", roster=" + roster +
                ", routing=" + routing +
                ", manageMasterRoute=" + manageMasterRoute +
                ", operations=" + operations +
                ", evBillingReport=" + evBillingReport +
                ", vendor=" + vendor +
                ", audit=" + audit +
                ", payRollConfig=" + payRollConfig +
                ", roleDelegation=" + roleDelegation +
                ", roleAuthorization=" + roleAuthorization +
                ", deleteVendorAllocation=" + deleteVendorAllocation +
                ", dieselRateConfig=" + dieselRateConfig +
                ", specialBookingReport=" + specialBookingReport +
                ", punchInOutReport=" + punchInOutReport +
                ", specialbooking=" + specialbooking +
                ", trackTrips=" + trackTrips +
                ", companyInfo=" + companyInfo +
                ", payRollReport=" + payRollReport +
                ", routeMapSetup=" + routeMapSetup +
                ", empbooking=" + empbooking +
                ", tripPushBackReport=" + tripPushBackReport +
                ", liveTracking=" + liveTracking +
                ", panicStop=" + panicStop +
                ", employeeBookingView=" + employeeBookingView +
                ", tripUsageReport=" + tripUsageReport +
                ", atomTicket=" + atomTicket +
                ", routingSetup=" + routingSetup +
                ", trips=" + trips +
                ", emailKeyConfig=" + emailKeyConfig +
                ", fullBillingReport=" + fullBillingReport +
                ", user=" + user +
                ", projectWiseBillingReport=" + projectWiseBillingReport +
                ", adhocBookingView=" + adhocBookingView +
                '}';
    }

}
