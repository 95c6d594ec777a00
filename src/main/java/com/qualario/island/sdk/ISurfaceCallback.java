/*
 * Defines a one-method Binder interface for passing a Bundle across processes, identified by the
 * descriptor string. Stub is the receiving side: it checks the interface token, unpacks the Bundle
 * and calls onSurface; Proxy is the sending side, writing the token and Bundle into a Parcel and
 * sending it as a one-way call. asInterface chooses between them, and Default is a no-op
 * implementation.
 */
package com.qualario.island.sdk;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface ISurfaceCallback extends IInterface {
    String DESCRIPTOR = "com.qualario.island.sdk.ISurfaceCallback";

    void onSurface(Bundle bundle);

    class _Parcel {
        /**
         * A leading int of 0 marks null; any other value means an object follows, rebuilt with the
         * given creator.
         */
        private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        /**
         * Writes 0 for null, else 1 followed by the object, matching what readTypedObject expects.
         */
        private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T t5, int i5) {
            if (t5 == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                t5.writeToParcel(parcel, i5);
            }
        }
    }

    abstract class Stub extends Binder implements ISurfaceCallback {
        static final int TRANSACTION_onSurface = 1;

        public Stub() {
            // Registers this object under the descriptor so queryLocalInterface in the same
            // process returns it directly.
            attachInterface(this, DESCRIPTOR);
        }

        public static ISurfaceCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A binder from the same process yields the local Stub with no marshalling; anything
            // else, including a remote binder, is wrapped in a Proxy.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof ISurfaceCallback))
                    ? new Proxy(iBinder) : (ISurfaceCallback) queryLocalInterface;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i5, Parcel parcel, Parcel parcel2, int i6) throws RemoteException {
            Bundle bundle;
            // Only codes in the user call range, 1 to 16777215, carry an interface token to check;
            // a mismatched token makes enforceInterface throw SecurityException.
            if (i5 >= 1 && i5 <= 16777215) {
                parcel.enforceInterface(DESCRIPTOR);
            }
            // This is IBinder.INTERFACE_TRANSACTION, answered by writing the descriptor into the
            // reply.
            if (i5 == 1598968902) {
                parcel2.writeString(DESCRIPTOR);
                return true;
            }
            if (i5 == 1) {
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                bundle = (Bundle) _Parcel.readTypedObject(parcel, Bundle.CREATOR);
            } else {
                return super.onTransact(i5, parcel, parcel2, i6);
            }
            onSurface(bundle);
            return true;
        }

        public static class Proxy implements ISurfaceCallback {
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return ISurfaceCallback.DESCRIPTOR;
            }

            @Override // com.qualario.island.sdk.ISurfaceCallback
            public void onSurface(Bundle bundle) {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(ISurfaceCallback.DESCRIPTOR);
                    _Parcel.writeTypedObject(obtain, bundle, 0);
                    // Flag 1 is FLAG_ONEWAY: no reply parcel is passed and the call returns
                    // without waiting for onSurface to run.
                    this.mRemote.transact(1, obtain, null, 1);
                } catch (RemoteException e) {
                    throw rethrow(e);
                } finally {
                    // The parcel is recycled in finally so it goes back to the pool even when the
                    // transaction throws.
                    obtain.recycle();
                }
            }

            // Rethrows the checked exception unchanged without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    class Default implements ISurfaceCallback {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onSurface(Bundle bundle) {
        }
    }
}
