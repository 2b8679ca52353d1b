/*
 * Declares no fields, so Gson mapping JSON into it ignores every key.
 */
package com.zenvoto.myatom.Model.AdhocsubmitPojo;

public class BusinessUnitCode {
}
