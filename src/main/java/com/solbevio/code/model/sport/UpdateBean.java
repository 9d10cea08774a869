package com.solbevio.code.model.sport;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A change to a food record that is already stored (sent as mdata to v3/mdata_ex): the record's
 * server id (mid), its local row (_id) and the new values, as a food record.
 */
public class UpdateBean extends SubmitFoodEntity {

    public UpdateBean() {
        super();
    }

    protected UpdateBean(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<UpdateBean> CREATOR = new Parcelable.Creator<UpdateBean>() {
        @Override
        public UpdateBean createFromParcel(Parcel source) {
            return new UpdateBean(source);
        }

        @Override
        public UpdateBean[] newArray(int size) {
            return new UpdateBean[size];
        }
    };
}
