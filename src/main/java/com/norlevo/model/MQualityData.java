/*
 * Gson target for a quality reply; Data stays null when the JSON lacks it.
 */
package com.norlevo.model;

public class MQualityData {
    public QualityObject[] Data;
}
