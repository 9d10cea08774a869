/*
 * Defines a one-call Binder interface, onFinishBind(int), used between the two services in this
 * package. The implementing side extends Stub. A caller turns a received IBinder into the
 * interface with asInterface and gets either the same local object or a Proxy. The Proxy writes
 * the descriptor token and the int into a Parcel and sends transaction code 1. Stub.onTransact
 * checks the token, reads the int back and invokes the method. Both sides must agree on DESCRIPTOR
 * and on the transaction code.
 */
package com.solbevio.btcontrol.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITempHelperServiceAidl extends IInterface {
    String DESCRIPTOR = "com.solbevio.btcontrol.app.ITempHelperServiceAidl";

    void onFinishBind(int id) throws RemoteException;

    /**
     * No-op implementation whose asBinder returns null, so it cannot be passed across processes.
     */
    class Default implements ITempHelperServiceAidl {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onFinishBind(int id) throws RemoteException {

        }
    }

    abstract class Stub extends Binder implements ITempHelperServiceAidl {
        static final int TRANSACTION_onFinishBind = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. When the binder lives in this process, queryLocalInterface
         * returns the Stub itself and calls skip parceling. Any other binder is wrapped in a new
         * Proxy.
         */
        public static ITempHelperServiceAidl asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return iin != null && iin instanceof ITempHelperServiceAidl ? (ITempHelperServiceAidl) iin : new ITempHelperServiceAidl.Stub.Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * For codes in the call range the interface token is verified before any argument is read,
         * so a Parcel written for another interface is rejected. INTERFACE_TRANSACTION answers
         * with the descriptor, and unknown codes fall through to Binder's default handling.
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
                    int _arg0 = data.readInt();
                    this.onFinishBind(_arg0);
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ITempHelperServiceAidl {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            /**
             * The Parcels are recycled in finally, so they go back to the pool even when transact
             * or readException throws. readException rethrows any exception the remote side wrote
             * into the reply.
             */
            public void onFinishBind(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(id);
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
