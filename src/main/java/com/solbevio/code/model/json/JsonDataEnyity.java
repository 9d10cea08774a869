package com.solbevio.code.model.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.solbevio.code.model.PutBase;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of measurement records from v3/mdata_ex: the records (mdata, each of the class of
 * its mtype, see JsonMapper.fromDataJson) and the server's sync time stamp (lastsync, seconds).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JsonDataEnyity {

    private long lastsync;
    private ArrayList<PutBase> mdata;

    public long getLastsync() {
        return lastsync;
    }

    public void setLastsync(long lastsync) {
        this.lastsync = lastsync;
    }

    public ArrayList<PutBase> getMdata() {
        return mdata;
    }

    public void setMdata(ArrayList<PutBase> mdata) {
        this.mdata = mdata;
    }

}
