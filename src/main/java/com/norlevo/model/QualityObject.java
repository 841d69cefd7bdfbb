/*
 * One quality entry as Gson fills it; the fields keep the JSON's key names.
 */
package com.norlevo.model;

public class QualityObject {
    public String width;
    public String quality;
    public String url;
}
