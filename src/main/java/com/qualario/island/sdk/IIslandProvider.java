/*
 * Defines the Binder interface through which a caller drives a provider: querying the schema
 * version and authorization, granting or revoking the host, attaching an IIslandHost with host
 * information, forwarding actions and touch events, and requesting, resizing and releasing
 * surfaces through an ISurfaceCallback. Stub.asInterface yields the local object in-process, or a
 * Proxy over a remote Binder. The three calls that return a value are synchronous: the Proxy waits
 * for a reply carrying an exception marker and then the result. The other nine are one-way, so the
 * Proxy returns once the data is sent and the Stub writes no reply. Arguments travel in a fixed
 * order that Proxy and Stub must share, and nullable Bundle and MotionEvent values are flagged by
 * _Parcel.
 */
package com.qualario.island.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IIslandProvider extends IInterface {

    /**
     * Interface token that every call begins with; enforceInterface on the receiving side rejects
     * parcels carrying any other name.
     */
    java.lang.String DESCRIPTOR = "com.qualario.island.sdk.IIslandProvider";

    /**
     * Declared to throw RemoteException, unlike the IIslandHost methods, so Proxy callers must
     * handle a failed remote call themselves.
     */
    int getSchemaVersion() throws RemoteException;

    boolean isHostAuthorized() throws RemoteException;

    boolean grantHost() throws RemoteException;

    void revokeHost() throws RemoteException;

    void attach(IIslandHost host, android.os.Bundle hostInfo) throws RemoteException;

    void detach() throws RemoteException;

    void onHostInfoChanged(android.os.Bundle hostInfo) throws RemoteException;

    void onAction(java.lang.String surfaceId, java.lang.String actionId) throws RemoteException;

    void requestSurface(java.lang.String surfaceId, android.os.Bundle constraints, com.qualario.island.sdk.ISurfaceCallback callback) throws RemoteException;

    void resizeSurface(java.lang.String surfaceId, int height, int durationMs) throws RemoteException;

    void releaseSurface(java.lang.String surfaceId) throws RemoteException;

    void onSurfaceTouch(java.lang.String surfaceId, android.view.MotionEvent event) throws RemoteException;

    /**
     * Default implementation for IIslandProvider.
     */
    class Default implements IIslandProvider {
        @Override
        public int getSchemaVersion() {
            // The fallback reports schema version 0 and, below, false for both authorization
            // calls, while every one-way method ignores its arguments.
            return 0;
        }

        @Override
        public boolean isHostAuthorized() {
            return false;
        }

        @Override
        public boolean grantHost() {
            return false;
        }

        @Override
        public void revokeHost() {
        }

        @Override
        public void attach(IIslandHost host, android.os.Bundle hostInfo) {
        }

        @Override
        public void detach() {
        }

        @Override
        public void onHostInfoChanged(android.os.Bundle hostInfo) {
        }

        @Override
        public void onAction(java.lang.String surfaceId, java.lang.String actionId) {
        }

        @Override
        public void requestSurface(java.lang.String surfaceId, android.os.Bundle constraints, ISurfaceCallback callback) {
        }

        @Override
        public void resizeSurface(java.lang.String surfaceId, int height, int durationMs) {
        }

        @Override
        public void releaseSurface(java.lang.String surfaceId) {
        }

        @Override
        public void onSurfaceTouch(java.lang.String surfaceId, android.view.MotionEvent event) {
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }

    /**
     * Stub class for IIslandProvider.
     */
    abstract class Stub extends Binder implements IIslandProvider {
        /**
         * Codes 1 to 12 start at FIRST_CALL_TRANSACTION, which is 1, so all of them pass the
         * interface check in onTransact; Stub and Proxy must agree on each number, and any change
         * must be made on both sides at once.
         */
        static final int TRANSACTION_getSchemaVersion = 1;
        static final int TRANSACTION_isHostAuthorized = 2;
        static final int TRANSACTION_grantHost = 3;
        static final int TRANSACTION_revokeHost = 4;
        static final int TRANSACTION_attach = 5;
        static final int TRANSACTION_detach = 6;
        static final int TRANSACTION_onHostInfoChanged = 7;
        static final int TRANSACTION_onAction = 8;
        static final int TRANSACTION_requestSurface = 9;
        static final int TRANSACTION_resizeSurface = 10;
        static final int TRANSACTION_releaseSurface = 11;
        static final int TRANSACTION_onSurfaceTouch = 12;

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR, which is what lets asInterface find it
            // through queryLocalInterface without building a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.qualario.island.sdk.IIslandProvider interface,
         * generating a proxy if needed.
         */
        public static IIslandProvider asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // In the provider's own process this returns the Stub itself, so calls run directly on
            // the caller's thread with no parceling; for a remote Binder it returns null and a
            // Proxy is built.
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IIslandProvider) {
                return (IIslandProvider) iin;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The token check is limited to ordinary call codes; system codes such as
            // INTERFACE_TRANSACTION are sent without a token.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getSchemaVersion: {
                    // Each value call writes the no-exception marker and then the result, the
                    // order in which the Proxy reads them: readException first, then readInt.
                    int _result = this.getSchemaVersion();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_isHostAuthorized: {
                    boolean _result = this.isHostAuthorized();
                    reply.writeNoException();
                    // Booleans cross as ints, 1 for true and 0 for false; the Proxy treats any
                    // nonzero value as true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_grantHost: {
                    boolean _result = this.grantHost();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_revokeHost: {
                    // One-way calls get no reply parcel, so nothing is written back and the sender
                    // learns nothing of the outcome.
                    this.revokeHost();
                    return true;
                }
                case TRANSACTION_attach: {
                    IIslandHost _arg0;
                    // The host arrives as a strong Binder reference and is wrapped by
                    // IIslandHost.Stub.asInterface, giving the real object in-process or an
                    // IIslandHost Proxy otherwise; a null reference yields a null host.
                    _arg0 = IIslandHost.Stub.asInterface(data.readStrongBinder());
                    android.os.Bundle _arg1;
                    // hostInfo follows the host binder because the attach Proxy writes them in
                    // that order; a null Bundle arrives as null.
                    _arg1 = _Parcel.readTypedObject(data, android.os.Bundle.CREATOR);
                    this.attach(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_detach: {
                    this.detach();
                    return true;
                }
                case TRANSACTION_onHostInfoChanged: {
                    android.os.Bundle _arg0;
                    _arg0 = _Parcel.readTypedObject(data, android.os.Bundle.CREATOR);
                    this.onHostInfoChanged(_arg0);
                    return true;
                }
                case TRANSACTION_onAction: {
                    java.lang.String _arg0;
                    // Both ids are read as strings in the order surfaceId, then actionId; either
                    // may be null if the sender wrote null.
                    _arg0 = data.readString();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    this.onAction(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_requestSurface: {
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    android.os.Bundle _arg1;
                    // The read order is surfaceId, the flagged constraints Bundle, then the
                    // callback Binder, mirroring Proxy.requestSurface; changing that order on one
                    // side only would break decoding.
                    _arg1 = _Parcel.readTypedObject(data, android.os.Bundle.CREATOR);
                    ISurfaceCallback _arg2;
                    // The callback becomes an ISurfaceCallback through its own asInterface, so the
                    // provider can call methods on it.
                    _arg2 = ISurfaceCallback.Stub.asInterface(data.readStrongBinder());
                    this.requestSurface(_arg0, _arg1, _arg2);
                    return true;
                }
                case TRANSACTION_resizeSurface: {
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    int _arg1;
                    // height and durationMs are passed through unchecked; zero or negative values
                    // reach resizeSurface exactly as sent.
                    _arg1 = data.readInt();
                    int _arg2;
                    _arg2 = data.readInt();
                    this.resizeSurface(_arg0, _arg1, _arg2);
                    return true;
                }
                case TRANSACTION_releaseSurface: {
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    this.releaseSurface(_arg0);
                    return true;
                }
                case TRANSACTION_onSurfaceTouch: {
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    android.view.MotionEvent _arg1;
                    // The MotionEvent is rebuilt from the parcel by its CREATOR, so the provider
                    // gets its own event object rather than the sender's.
                    _arg1 = _Parcel.readTypedObject(data, android.view.MotionEvent.CREATOR);
                    this.onSurfaceTouch(_arg0, _arg1);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Proxy implementation of IIslandProvider.
         */
        public static class Proxy implements IIslandProvider {
            /**
             * Remote Binder that all calls go through; asBinder returns it so the proxy can be
             * passed on as a Binder reference.
             */
            private IBinder mRemote;

            public Proxy(IBinder remote) {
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
            public int getSchemaVersion() throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, reply first, so
                // they are returned even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes this a blocking call: transact waits until the provider's
                    // onTransact has filled the reply.
                    mRemote.transact(TRANSACTION_getSchemaVersion, _data, _reply, 0);
                    // Throws the exception the remote side reported in place of the no-exception
                    // marker; the int result is read only after this check.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isHostAuthorized() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isHostAuthorized, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean grantHost() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // grantHost is synchronous like isHostAuthorized, so the caller blocks until
                    // the provider returns its boolean.
                    mRemote.transact(TRANSACTION_grantHost, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void revokeHost() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sent one-way with a null reply parcel; transact returns without waiting for
                    // revokeHost to run, and a RemoteException still propagates as the declared
                    // checked exception.
                    mRemote.transact(TRANSACTION_revokeHost, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void attach(IIslandHost host, android.os.Bundle hostInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the host's Binder, taken from its asBinder, as a strong reference; a
                    // null host writes a null Binder that arrives as a null host.
                    _data.writeStrongInterface(host);
                    _Parcel.writeTypedObject(_data, hostInfo, 0);
                    mRemote.transact(TRANSACTION_attach, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void detach() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_detach, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onHostInfoChanged(android.os.Bundle hostInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null hostInfo is sent as the flag 0 alone and delivered as null.
                    _Parcel.writeTypedObject(_data, hostInfo, 0);
                    mRemote.transact(TRANSACTION_onHostInfoChanged, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onAction(java.lang.String surfaceId, java.lang.String actionId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(surfaceId);
                    _data.writeString(actionId);
                    mRemote.transact(TRANSACTION_onAction, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void requestSurface(java.lang.String surfaceId, android.os.Bundle constraints, ISurfaceCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(surfaceId);
                    _Parcel.writeTypedObject(_data, constraints, 0);
                    // The callback Binder goes last, after the flagged constraints, matching the
                    // Stub's read order.
                    _data.writeStrongInterface(callback);
                    mRemote.transact(TRANSACTION_requestSurface, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void resizeSurface(java.lang.String surfaceId, int height, int durationMs) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(surfaceId);
                    // height is written before durationMs; the Stub reads the two ints by
                    // position, so swapping them here would swap their meaning there.
                    _data.writeInt(height);
                    _data.writeInt(durationMs);
                    mRemote.transact(TRANSACTION_resizeSurface, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void releaseSurface(java.lang.String surfaceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(surfaceId);
                    mRemote.transact(TRANSACTION_releaseSurface, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onSurfaceTouch(java.lang.String surfaceId, android.view.MotionEvent event) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(surfaceId);
                    // The event is flattened into the parcel, and the Stub rebuilds a separate
                    // MotionEvent from these bytes.
                    _Parcel.writeTypedObject(_data, event, 0);
                    mRemote.transact(TRANSACTION_onSurfaceTouch, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    class _Parcel {
        private static <T>
        T readTypedObject(Parcel parcel,
                Parcelable.Creator<T> c) {
            // A nonzero flag means a typed object follows and the creator builds it from the
            // remaining data; 0 means null. For a null MotionEvent the sender writes only 0, and
            // this returns null without calling the creator.
            if (parcel.readInt() != 0) {
                return c.createFromParcel(parcel);
            } else {
                return null;
            }
        }

        private static <T extends Parcelable>
        void writeTypedObject(Parcel parcel, T value,
                int parcelableFlags) {
            // Writes 1 and then the object's data, or 0 alone for null; parcelableFlags pass
            // straight to writeToParcel, and every caller here passes 0.
            if (value != null) {
                parcel.writeInt(1);
                value.writeToParcel(parcel,
                        parcelableFlags);
            } else {
                parcel.writeInt(0);
            }
        }
    }
}
