package com.solbevio.code.model.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

/**
 * Answer of the record-id sync: since lastsync, the records deleted, added and changed on the
 * server, each entry a [type, id, ...] list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JsonRoleDataIdInfo {

    private long lastsync;
    private List<List> deleted;
    private List<List> added;
    private List<List> update;

    public long getLastsync() {
        return lastsync;
    }

    public void setLastsync(long lastsync) {
        this.lastsync = lastsync;
    }

    public List<List> getDeleted() {
        return deleted;
    }

    public void setDeleted(List<List> deleted) {
        this.deleted = deleted;
    }

    public List<List> getAdded() {
        return added;
    }

    public void setAdded(List<List> added) {
        this.added = added;
    }

    public List<List> getUpdate() {
        return update;
    }

    public void setUpdate(List<List> update) {
        this.update = update;
    }

}
