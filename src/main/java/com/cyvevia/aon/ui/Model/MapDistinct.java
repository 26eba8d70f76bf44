/*
 * Holds a response read by Gson with origin and destination address lists, a list of RowsItem rows
 * and a status string. The @SerializedName marks map the snake_case keys origin_addresses and
 * destination_addresses onto camelCase fields, so the Java names can change freely while the key
 * strings must stay as they are.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MapDistinct {
    /**
     * Gson uses this no-argument constructor, so any list whose key is absent from the JSON stays
     * null rather than empty.
     */
    public MapDistinct() {
    }

    @SerializedName("destination_addresses")
    private List<String> destinationAddresses;

    @SerializedName("rows")
    private List<RowsItem> rows;

    @SerializedName("origin_addresses")
    private List<String> originAddresses;

    @SerializedName("status")
    private String status;

    public List<String> getDestinationAddresses() {
        return destinationAddresses;
    }

    public List<RowsItem> getRows() {
        return rows;
    }

    public List<String> getOriginAddresses() {
        return originAddresses;
    }

    public String getStatus() {
        return status;
    }

    public void setDestinationAddresses(List<String> destinationAddresses) {
        this.destinationAddresses = destinationAddresses;
    }

    public void setRows(List<RowsItem> rows) {
        this.rows = rows;
    }

    public void setOriginAddresses(List<String> originAddresses) {
        this.originAddresses = originAddresses;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Labels each value with its JSON key rather than its field name and prints lists through
     * List.toString.
     */
    @Override
    public String toString() {
        return
                "MapDistinct{" +
                        "destination_addresses = '" + destinationAddresses + '\'' +
                        ",rows = '" + rows + '\'' +
                        ",origin_addresses = '" + originAddresses + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
