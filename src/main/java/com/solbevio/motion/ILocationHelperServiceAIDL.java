/*
 * Defines a binder contract with one call that carries a single int between processes. On the
 * receiving side, Stub.onTransact answers the framework's descriptor query and, for the call code,
 * checks the interface token, reads the int and calls the implementation. On the calling side,
 * Proxy writes the token and then the int, makes a blocking transaction and rethrows any exception
 * the remote side reported. The order Proxy writes in must match the order Stub reads in.
 */
package com.solbevio.motion;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the location helper service that NotiService binds. onFinishBind hands
 * the helper the id of the foreground notification, so it can show the same notification and
 * keep the process alive.
 */
public interface ILocationHelperServiceAIDL extends IInterface {
    /**
     * Proxy writes this as the interface token and Stub checks it, so both ends must hold the same
     * string or enforceInterface rejects the call.
     */
    String DESCRIPTOR = "com.solbevio.motion.ILocationHelperServiceAIDL";

    void onFinishBind(int noticeId) throws RemoteException;

    /**
     * A no-op implementation whose asBinder gives null, so it cannot be handed to another process.
     */
    class Default implements ILocationHelperServiceAIDL {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onFinishBind(int noticeId) throws RemoteException {

        }
    }

    abstract class Stub extends Binder implements ILocationHelperServiceAIDL {
        /**
         * Proxy and Stub must agree on this code; a further call would take the next code.
         */
        static final int TRANSACTION_onFinishBind = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registers this object under DESCRIPTOR, so that queryLocalInterface in asInterface
            // finds it for same-process callers and no parceling happens.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Same-process binders are returned directly; remote ones are wrapped in a Proxy. A null
         * binder gives null.
         */
        public static ILocationHelperServiceAIDL asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ILocationHelperServiceAIDL) {
                return (ILocationHelperServiceAIDL) iin;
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
                // This is the framework's query for the descriptor, and it is answered without a
                // token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onFinishBind:
                    // Reads the notification id the caller passes.
                    data.enforceInterface(DESCRIPTOR);
                    // The single int is read in the same position Proxy wrote it, and
                    // writeNoException lets the proxy's readException return normally.
                    this.onFinishBind(data.readInt());
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes fall through to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ILocationHelperServiceAIDL {
            /**
             * The remote binder that every call is sent through.
             */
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
            public void onFinishBind(int noticeId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token goes first and the int second, matching Stub's enforceInterface
                    // followed by readInt.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(noticeId);
                    // Flags 0 make this a two-way call, so the caller blocks until the remote
                    // onFinishBind returns.
                    mRemote.transact(TRANSACTION_onFinishBind, data, reply, 0);
                    // Rethrows an exception the remote side wrote into the reply, or returns if
                    // there was none.
                    reply.readException();
                } finally {
                    // Runs even when transact throws, so both pooled parcels are always recycled.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
