/*
 * Has no fields or methods, so any JSON object Gson maps into it yields an empty instance.
 */
package com.zenvoto.myatom.Model.AdhocsubmitPojo;

public class UserCategory {
}
