/*
 * Defines the Binder interface of the host object handed to a provider's attach. Through it, state
 * bundles are published with a schema version and package name, actions are requested on a
 * surface, and surface bitmaps are delivered. Stub.asInterface turns a raw IBinder into the local
 * object in-process, or into a Proxy otherwise. The Proxy writes the token and arguments into a
 * Parcel and sends them one-way, and Stub.onTransact reads them back in the same order before
 * calling the matching method.
 */
package com.qualario.island.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IIslandHost extends IInterface {

    /**
     * Interface token written first into every outgoing call and checked by enforceInterface on
     * arrival; both sides must use the same string or incoming calls are rejected.
     */
    java.lang.String DESCRIPTOR = "com.qualario.island.sdk.IIslandHost";

    void publish(int schemaVersion, java.lang.String packageName, android.os.Bundle state);

    void request(java.lang.String surfaceId, java.lang.String actionId, android.os.Bundle metadata);

    void snapshot(java.lang.String surfaceId, android.graphics.Bitmap bitmap);

    /**
     * Default implementation for IIslandHost.
     */
    class Default implements IIslandHost {
        @Override
        public void publish(int schemaVersion, java.lang.String packageName, android.os.Bundle state) {
        }

        @Override
        public void request(java.lang.String surfaceId, java.lang.String actionId, android.os.Bundle metadata) {
        }

        @Override
        public void snapshot(java.lang.String surfaceId, android.graphics.Bitmap bitmap) {
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }

    /**
     * Stub class for IIslandHost.
     */
    abstract class Stub extends Binder implements IIslandHost {
        /**
         * Transaction codes shared by Stub and Proxy; each must stay unique and identical on both
         * sides, since onTransact dispatches on the number alone.
         */
        static final int TRANSACTION_publish = 1;
        static final int TRANSACTION_request = 2;
        static final int TRANSACTION_snapshot = 3;

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface in the same process
            // returns it directly instead of a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.qualario.island.sdk.IIslandHost interface,
         * generating a proxy if needed.
         */
        public static IIslandHost asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A non-null result means the Binder lives in this process, so calls go straight to
            // the object without parceling; otherwise the Binder is remote and gets wrapped in a
            // Proxy.
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IIslandHost) {
                return (IIslandHost) iin;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only ordinary call codes carry an interface token; system codes such as
            // INTERFACE_TRANSACTION arrive without one, so checking them would fail.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                // Answers a descriptor query with the interface name; no token check ran for this
                // code.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_publish: {
                    int _arg0;
                    // Reads must follow the write order in Proxy.publish exactly: int, string,
                    // then the flagged Bundle; swapping two reads would misinterpret the bytes.
                    _arg0 = data.readInt();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    android.os.Bundle _arg2;
                    _arg2 = _Parcel.readTypedObject(data, android.os.Bundle.CREATOR);
                    // Nothing is written to reply, since every host call is sent one-way and the
                    // caller passes no reply parcel.
                    this.publish(_arg0, _arg1, _arg2);
                    return true;
                }
                case TRANSACTION_request: {
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    android.os.Bundle _arg2;
                    _arg2 = _Parcel.readTypedObject(data, android.os.Bundle.CREATOR);
                    this.request(_arg0, _arg1, _arg2);
                    return true;
                }
                case TRANSACTION_snapshot: {
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    android.graphics.Bitmap _arg1;
                    _arg1 = _Parcel.readTypedObject(data, android.graphics.Bitmap.CREATOR);
                    this.snapshot(_arg0, _arg1);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Proxy implementation of IIslandHost.
         */
        public static class Proxy implements IIslandHost {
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
            public void publish(int schemaVersion, java.lang.String packageName, android.os.Bundle state) {
                // Taken from the pool and recycled in finally, so it goes back even when transact
                // throws.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(schemaVersion);
                    _data.writeString(packageName);
                    _Parcel.writeTypedObject(_data, state, 0);
                    // FLAG_ONEWAY makes transact return without waiting for the host to run
                    // publish, so there is no reply, result or remote exception to read.
                    mRemote.transact(TRANSACTION_publish, _data, null, FLAG_ONEWAY);
                } catch (RemoteException e) {
                    // A RemoteException from transact is rethrown unwrapped even though publish
                    // declares no checked exceptions.
                    throw sneakyThrow(e);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void request(java.lang.String surfaceId, java.lang.String actionId, android.os.Bundle metadata) {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(surfaceId);
                    _data.writeString(actionId);
                    _Parcel.writeTypedObject(_data, metadata, 0);
                    mRemote.transact(TRANSACTION_request, _data, null, FLAG_ONEWAY);
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void snapshot(java.lang.String surfaceId, android.graphics.Bitmap bitmap) {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(surfaceId);
                    _Parcel.writeTypedObject(_data, bitmap, 0);
                    mRemote.transact(TRANSACTION_snapshot, _data, null, FLAG_ONEWAY);
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                } finally {
                    _data.recycle();
                }
            }

            // Rethrows a checked exception unchanged, since these methods declare none.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    class _Parcel {
        private static <T>
        T readTypedObject(Parcel parcel,
                Parcelable.Creator<T> c) {
            // Reads the presence flag written by writeTypedObject: a nonzero value means an object
            // follows and the creator builds it, while 0 means null was sent. For example, a null
            // Bundle is sent as the single int 0 and comes back null.
            if (parcel.readInt() != 0) {
                return c.createFromParcel(parcel);
            } else {
                return null;
            }
        }

        private static <T extends Parcelable>
        void writeTypedObject(Parcel parcel, T value,
                int parcelableFlags) {
            // Writes 1 before the object's own data, or 0 alone for null, so the reader knows
            // whether to call the creator; flag and data order must match readTypedObject.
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
