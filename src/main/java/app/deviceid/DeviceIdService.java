/*
 * Client side of a Binder interface that fetches a device identifier and reports whether the
 * service supports it. Callers go through Stub.asInterface: an in-process implementation is
 * returned directly, and a remote binder is wrapped in Proxy. Each Proxy call writes the interface
 * token, sends a numbered transaction, rethrows any remote exception, then reads the result. The
 * descriptor string and the transaction codes must match the service side exactly.
 */
package app.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {

    abstract class Stub extends Binder implements DeviceIdService {

        public static DeviceIdService asInterface(IBinder ib) {
            if (ib == null) {
                return null;
            }

            // queryLocalInterface finds an object only when the service lives in this process,
            // which avoids parceling for local calls.
            IInterface ii = ib.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            if (ii != null && ii instanceof DeviceIdService) {
                return (DeviceIdService) ii;
            }
            // A remote binder gets a new Proxy on every call, so callers should keep the returned
            // instance.
            return new Proxy(ib);
        }

        public static class Proxy implements DeviceIdService {

            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    // Transaction code 1 with flag 0 is a blocking two-way call that waits for the
                    // reply parcel.
                    remote.transact(1, data, reply, 0);
                    // Must come before reading the result, so that a remote failure surfaces here
                    // as an exception and is not parsed as a string.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels come from a pool and go back in the finally block, even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean isSupported() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                    // The boolean arrives as an int; any nonzero value counts as supported.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    String getDeviceId() throws RemoteException;

    boolean isSupported() throws RemoteException;

}
