/*
 * Defines a binder contract with one call that takes no arguments. Stub.onTransact answers the
 * framework's descriptor query and, for the call code, only checks the token before calling the
 * implementation. Proxy sends just the token in a blocking transaction and rethrows any exception
 * that comes back. Same-process callers get the object itself from asInterface, so no parcel is
 * used.
 */
package com.solbevio.motion;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface NotiService returns from onBind. Its one call, made once a client has bound,
 * takes no arguments.
 */
public interface ILocationServiceAIDL extends IInterface {
    /**
     * Proxy writes this string and Stub checks it; the two must match exactly or the call is
     * rejected.
     */
    String DESCRIPTOR = "com.solbevio.motion.ILocationServiceAIDL";

    void onFinishBind() throws RemoteException;

    /**
     * No-op fallback; its null binder cannot cross processes.
     */
    class Default implements ILocationServiceAIDL {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onFinishBind() throws RemoteException {

        }
    }

    abstract class Stub extends Binder implements ILocationServiceAIDL {
        /**
         * Proxy and Stub must agree on this code.
         */
        static final int TRANSACTION_onFinishBind = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Makes queryLocalInterface return this object, which lets asInterface skip the Proxy
            // in-process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Same-process binders are returned directly; remote ones are wrapped in a Proxy. A null
         * binder gives null.
         */
        public static ILocationServiceAIDL asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ILocationServiceAIDL) {
                return (ILocationServiceAIDL) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // The framework's descriptor query, answered without checking a token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onFinishBind:
                    // Reads nothing beyond the token.
                    data.enforceInterface(DESCRIPTOR);
                    // writeNoException follows so that the caller's readException sees success.
                    this.onFinishBind();
                    reply.writeNoException();
                    return true;
                default:
                    // Any other code is left to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ILocationServiceAIDL {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onFinishBind() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A blocking call that waits for the remote onFinishBind to return.
                    mRemote.transact(TRANSACTION_onFinishBind, data, reply, 0);
                    // Rethrows whatever exception the remote side reported.
                    reply.readException();
                } finally {
                    // The parcels are released even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
