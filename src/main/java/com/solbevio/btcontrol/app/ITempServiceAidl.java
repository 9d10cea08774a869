/*
 * Declares a Binder interface with a single no-argument call, onFinishBind, in the same Stub/Proxy
 * layout as its int-taking counterpart. The Proxy sends only the interface token under transaction
 * code 1. Stub.onTransact verifies that token and then calls the implementation, so the
 * transaction carries no data beyond the fact that the call happened. asInterface lets a caller in
 * the same process reach the implementation directly instead of through Binder.
 */
package com.solbevio.btcontrol.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITempServiceAidl extends IInterface {
    String DESCRIPTOR = "com.solbevio.btcontrol.app.ITempServiceAidl";

    void onFinishBind() throws RemoteException;

    class Default implements ITempServiceAidl {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onFinishBind() throws RemoteException {

        }
    }

    abstract class Stub extends Binder implements ITempServiceAidl {
        static final int TRANSACTION_onFinishBind = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local Stub when queryLocalInterface finds one for
         * this DESCRIPTOR, and otherwise a Proxy around the remote binder.
         */
        public static ITempServiceAidl asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return iin != null && iin instanceof ITempServiceAidl ? (ITempServiceAidl) iin : new ITempServiceAidl.Stub.Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * enforceInterface runs only for call-range codes, and the reply is just writeNoException
         * because the method returns nothing.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onFinishBind:
                    this.onFinishBind();
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ITempServiceAidl {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * The data Parcel holds only the token. The reply is still read so that a remote
             * exception surfaces here as an exception.
             */
            public void onFinishBind() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_onFinishBind, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }
}
