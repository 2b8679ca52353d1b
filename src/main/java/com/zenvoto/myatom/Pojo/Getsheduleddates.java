/*
 * Pairs a BookingId String with a Date String, both stored as given and printed by toString.
 */
package com.zenvoto.myatom.Pojo;

public class Getsheduleddates {

    /**
     * Setters assign without this., relying on the lower-case parameter names differing from these
     * capitalised fields.
     */
    private String BookingId;

    private String Date;

    public String getBookingId() {
        return BookingId;
    }

    public void setBookingId(String bookingId) {
        BookingId = bookingId;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    @Override
    public String toString() {
        return "Getsheduleddates{" +
                "BookingId='" + BookingId + '\'' +
                ", Date='" + Date + '\'' +
                '}';
    }
}
