/*
 * The client side of a remote Binder service: Proxy wraps the remote IBinder and turns each
 * listener call into one synchronous transaction. Each call writes the interface token and the
 * listener binder, sends them, and then rethrows any exception the remote side reports. Stub holds
 * only a constant; Proxy is what talks to the remote object.
 */
package oaid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.hihonor.ads.identifier.a_2;

public abstract interface IOaidService extends IInterface {
    public abstract void registerListener(a_2.b listener) throws RemoteException;

    public abstract void unregisterListener(a_2.a_3 listener) throws RemoteException;

    public abstract class Stub extends Binder implements IOaidService {
        public static final int DEFAULT_TRANSACTION;

        static {
            DEFAULT_TRANSACTION = 0;
        }

        public static final class Proxy implements IOaidService {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final void registerListener(a_2.b listener) throws RemoteException {
                // Both parcels come from the platform pool and go back to it in the finally block,
                // even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    data.writeStrongBinder(listener);
                    // Flag 0 blocks until the remote side replies. Register sends code 3 and
                    // unregister sends code 2, and each must match the code the service dispatches
                    // on.
                    this.remote.transact(3, data, reply, 0);

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public final void unregisterListener(a_2.a_3 listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    data.writeStrongBinder(listener);
                    this.remote.transact(2, data, reply, 0);

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
