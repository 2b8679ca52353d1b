/*
 * Holds one user's profile record as 40 private String fields, with a public getter and setter for
 * each and a toString that prints them all. There is no validation and no field depends on
 * another, so every field starts as null and keeps whatever string a setter gives it, including
 * null or empty text.
 */
package com.zenvoto.myatom.Pojo.SpecialBooking.SpecialBookingOutputPojo;

/**
 * The class declares no constructor, so the compiler supplies a public no-argument one; an
 * instance starts empty and is filled field by field through the setters.
 */
public class UserInfoDetails {

    private String deptName;

    private String lastName;

    private String role;

    private String gender;

    private String displayName;

    /**
     * lastUpdateDate, addressChangedDate and dateOfJoining are held as plain text; no date format
     * is checked or parsed here, so sorting or date arithmetic on them needs the caller to parse
     * them first.
     */
    private String lastUpdateDate;

    private String reportingOfficer;

    private String division;

    private String emailAddress;

    private String userCategory;

    /**
     * androidDeviceId and iosDeviceId are independent; setting one never clears or checks the
     * other, so both, one or neither may be set.
     */
    private String androidDeviceId;

    private String addressChangedDate;

    private String contactNumber;

    private String businessUnitCode;

    private String homePoint;

    /**
     * id and employeeId are separate fields and nothing here keeps them in step.
     */
    private String id;

    private String state;

    private String authType;

    private String userProject;

    private String designationName;

    private String image;

    private String address;

    private String iosDeviceId;

    private String emergencyContactNumber;

    private String employeeId;

    /**
     * deptNumber is a String, so a numeric comparison or sort on it must parse it first, or "10"
     * sorts before "9".
     */
    private String deptNumber;

    private String contractEmployeeCompanyName;

    /**
     * homeLongitude and homeLatitude are Strings rather than numbers, so a caller that needs
     * coordinates must parse them and handle null or unparseable text; for example,
     * Double.parseDouble on an unset field throws NullPointerException.
     */
    private String homeLongitude;

    private String firstName;

    private String dateOfJoining;

    private String site;

    /**
     * pickUpDrop, spocUser, contractEmployee, registerStatus and status are typed as String, not
     * boolean or enum, so checks on them are case-sensitive string comparisons, and a null value
     * must be ruled out before calling equals on it.
     */
    private String pickUpDrop;

    private String homeLatitude;

    private String careerLevel;

    private String registerStatus;

    private String middleName;

    private String spocUser;

    private String homeCountry;

    private String status;

    /**
     * contractEmployee and contractEmployeeCompanyName are not linked; setting one leaves the
     * other as it was.
     */
    private String contractEmployee;

    /**
     * Every field has a getter and setter named by the JavaBean get/set pattern, which lets
     * property-matching tools read and write them. Each getter returns the stored reference
     * unchanged, and each setter overwrites it with no checks.
     */
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getContractEmployee() {
        return contractEmployee;
    }

    /**
     * The accessor pairs are not in field declaration order: lastName, deptName and
     * contractEmployee come first, which is also the order in which toString prints them.
     */
    public void setContractEmployee(String contractEmployee) {
        this.contractEmployee = contractEmployee;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public String getReportingOfficer() {
        return reportingOfficer;
    }

    public void setReportingOfficer(String reportingOfficer) {
        this.reportingOfficer = reportingOfficer;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getUserCategory() {
        return userCategory;
    }

    public void setUserCategory(String userCategory) {
        this.userCategory = userCategory;
    }

    public String getAndroidDeviceId() {
        return androidDeviceId;
    }

    public void setAndroidDeviceId(String androidDeviceId) {
        this.androidDeviceId = androidDeviceId;
    }

    public String getAddressChangedDate() {
        return addressChangedDate;
    }

    public void setAddressChangedDate(String addressChangedDate) {
        this.addressChangedDate = addressChangedDate;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getBusinessUnitCode() {
        return businessUnitCode;
    }

    public void setBusinessUnitCode(String businessUnitCode) {
        this.businessUnitCode = businessUnitCode;
    }

    public String getHomePoint() {
        return homePoint;
    }

    public void setHomePoint(String homePoint) {
        this.homePoint = homePoint;
    }

    public String getId() {
        return id;
    }

    /**
     * The id is stored as given, with no uniqueness or non-null check, so nothing here stops two
     * records from sharing an id.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getUserProject() {
        return userProject;
    }

    public void setUserProject(String userProject) {
        this.userProject = userProject;
    }

    public String getDesignationName() {
        return designationName;
    }

    public void setDesignationName(String designationName) {
        this.designationName = designationName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIosDeviceId() {
        return iosDeviceId;
    }

    public void setIosDeviceId(String iosDeviceId) {
        this.iosDeviceId = iosDeviceId;
    }

    public String getEmergencyContactNumber() {
        return emergencyContactNumber;
    }

    public void setEmergencyContactNumber(String emergencyContactNumber) {
        this.emergencyContactNumber = emergencyContactNumber;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getContractEmployeeCompanyName() {
        return contractEmployeeCompanyName;
    }

    public void setContractEmployeeCompanyName(String contractEmployeeCompanyName) {
        this.contractEmployeeCompanyName = contractEmployeeCompanyName;
    }

    public String getHomeLongitude() {
        return homeLongitude;
    }

    public void setHomeLongitude(String homeLongitude) {
        this.homeLongitude = homeLongitude;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getDateOfJoining() {
        return dateOfJoining;
    }

    public void setDateOfJoining(String dateOfJoining) {
        this.dateOfJoining = dateOfJoining;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getPickUpDrop() {
        return pickUpDrop;
    }

    public void setPickUpDrop(String pickUpDrop) {
        this.pickUpDrop = pickUpDrop;
    }

    public String getHomeLatitude() {
        return homeLatitude;
    }

    public void setHomeLatitude(String homeLatitude) {
        this.homeLatitude = homeLatitude;
    }

    public String getCareerLevel() {
        return careerLevel;
    }

    public void setCareerLevel(String careerLevel) {
        this.careerLevel = careerLevel;
    }

    public String getRegisterStatus() {
        return registerStatus;
    }

    public void setRegisterStatus(String registerStatus) {
        this.registerStatus = registerStatus;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getSpocUser() {
        return spocUser;
    }

    public void setSpocUser(String spocUser) {
        this.spocUser = spocUser;
    }

    public String getHomeCountry() {
        return homeCountry;
    }

    public void setHomeCountry(String homeCountry) {
        this.homeCountry = homeCountry;
    }

    /**
     * getStatus and getRegisterStatus read two different fields; neither value is derived from the
     * other.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Builds one string of every field as "name = value" pairs in accessor order; string
     * concatenation prints a null field as the text null. The leading label is the literal
     * ClassPojo, not the class name, so a log search must match that text.
     */
    @Override
    public String toString() {
        return "ClassPojo [lastName = " + lastName + ", deptName = " + deptName + ", contractEmployee = " + contractEmployee + ", role = " + role + ", gender = " + gender + ", displayName = " + displayName + ", lastUpdateDate = " + lastUpdateDate + ", reportingOfficer = " + reportingOfficer + ", division = " + division + ", emailAddress = " + emailAddress + ", userCategory = " + userCategory + ", androidDeviceId = " + androidDeviceId + ", addressChangedDate = " + addressChangedDate + ", contactNumber = " + contactNumber + ", businessUnitCode = " + businessUnitCode + ", homePoint = " + homePoint + ", id = " + id + ", state = " + state + ", authType = " + authType + ", userProject = " + userProject + ", designationName = " + designationName + ", image = " + image + ", address = " + address + ", iosDeviceId = " + iosDeviceId + ", emergencyContactNumber = " + emergencyContactNumber + ", employeeId = " + employeeId + ", deptNumber = " + deptNumber + ", contractEmployeeCompanyName = " + contractEmployeeCompanyName + ", homeLongitude = " + homeLongitude + ", firstName = " + firstName + ", dateOfJoining = " + dateOfJoining + ", site = " + site + ", pickUpDrop = " + pickUpDrop + ", homeLatitude = " + homeLatitude + ", careerLevel = " + careerLevel + ", registerStatus = " + registerStatus + ", middleName = " + middleName + ", spocUser = " + spocUser + ", homeCountry = " + homeCountry + ", status = " + status + "]";
    }
}
