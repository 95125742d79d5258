/*
 * Binder contract for driving a screen-share service across processes: start it with a
 * ServiceCallback, return to a conference by id, and show or hide the floating control bar. A
 * caller turns an IBinder into this interface with Stub.asInterface. That returns the service
 * object itself when it lives in the same process, and a ScreenShareProxy otherwise. The proxy
 * writes the interface token and the arguments into a Parcel and sends a transaction code. On the
 * service side, Stub.onTransact checks the token, reads the arguments in the same order and calls
 * the matching abstract method. Default is an implementation that does nothing.
 */
package com.huawei.cloudservice.mediasdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 投屏Service
 *
 */
public interface IScreenShareService extends IInterface {

    /**
     * 服务启动
     *
     * @param callback 服务Callback
     * @throws RemoteException RemoteException
     */
    void startService(ServiceCallback callback) throws RemoteException;

    /**
     * 返回会议
     *
     * @param confId 会议ID
     * @throws RemoteException RemoteException
     */
    void backToConference(int confId) throws RemoteException;

    /**
     * 显示控制条
     *
     * @throws RemoteException RemoteException
     */
    void addFloatView() throws RemoteException;

    /**
     * 隐藏控制条
     *
     * @throws RemoteException RemoteException
     */
    void clearFloatView() throws RemoteException;

    /**
     * IScreenShareService.stub
     *
     */
    abstract class Stub extends Binder implements IScreenShareService {
        /**
         * startService 函数码
         */
        static final int TRANSACTION_startService = 1;
        /**
         * backToConference 函数码
         */
        static final int TRANSACTION_backToConference = 2;
        /**
         * addFloatView 函数码
         */
        static final int TRANSACTION_addFloatView = 3;
        /**
         * clearFloatView 函数码
         */
        static final int TRANSACTION_clearFloatView = 4;


        /**
         * 构造函数
         */
        public Stub() {
            // Registers this object under the descriptor, so queryLocalInterface in asInterface
            // finds it for callers in the same process and the proxy is skipped.
            this.attachInterface(this, "com.huawei.cloudservice.mediasdk.IScreenShareService");
        }

        /**
         * Cast an IBinder object into an IScreenShareService interface
         *
         * @param obj remoteObj
         * @return IScreenShareService
         */
        public static IScreenShareService asInterface(IBinder obj) {
            // A null binder yields null rather than a proxy.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.huawei.cloudservice.mediasdk.IScreenShareService");
            // Same-process case: the binder is the Stub itself, so calls go straight to its
            // methods without parceling.
            if (iin != null && iin instanceof IScreenShareService) {
                return (IScreenShareService) iin;
            }
            return new ScreenShareProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 所有调用码都先校验接口描述符
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                // Only user transaction codes carry the token that ScreenShareProxy writes first.
                // enforceInterface throws SecurityException if the token is absent or names
                // another interface.
                data.enforceInterface("com.huawei.cloudservice.mediasdk.IScreenShareService");
            }
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // INTERFACE_TRANSACTION is the framework's descriptor query. It lies outside
                    // the call range, so it is answered without a token check.
                    reply.writeString("com.huawei.cloudservice.mediasdk.IScreenShareService");
                    return true;
                }
                case TRANSACTION_startService: {
                    // A null callback arrives as a null binder, and asInterface turns it back into
                    // null. A callback from another process becomes a ServiceCallbackProxy.
                    ServiceCallback callback = ServiceCallback.Stub.asInterface(data.readStrongBinder());
                    this.startService(callback);
                    // Writing no exception here is what lets the proxy's readException return
                    // normally.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_backToConference: {
                    // The proxy writes exactly one int after the token, so a single readInt
                    // recovers confId.
                    int confId = data.readInt();
                    this.backToConference(confId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addFloatView: {
                    this.addFloatView();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_clearFloatView: {
                    this.clearFloatView();
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unknown codes go to Binder's default handling, which answers the framework's
                    // own codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * 请求ServiceStub
         */
        private static class ScreenShareProxy implements IScreenShareService {
            /**
             * All four proxy calls transact on this binder, and asBinder exposes it.
             */
            private IBinder remote;

            ScreenShareProxy(IBinder obj) {
                this.remote = obj;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void startService(ServiceCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.cloudservice.mediasdk.IScreenShareService");
                    // Writes the callback's binder, or null, so the service can call back into
                    // this process.
                    data.writeStrongInterface(callback);
                    // Flags 0 makes a blocking two-way call. The code must equal the one
                    // Stub.onTransact switches on, and the same holds for the three methods below.
                    this.remote.transact(TRANSACTION_startService, data, reply, 0);
                    // Rethrows an exception that the service side recorded in the reply; otherwise
                    // it returns.
                    reply.readException();
                } finally {
                    // Both parcels come from a shared pool and are returned here, even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void backToConference(int confId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.cloudservice.mediasdk.IScreenShareService");
                    // confId is the only payload, written after the token in the order onTransact
                    // reads it.
                    data.writeInt(confId);
                    this.remote.transact(TRANSACTION_backToConference, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void addFloatView() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.cloudservice.mediasdk.IScreenShareService");
                    this.remote.transact(TRANSACTION_addFloatView, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void clearFloatView() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.cloudservice.mediasdk.IScreenShareService");
                    this.remote.transact(TRANSACTION_clearFloatView, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

        }
    }

    /**
     * 空实现
     */
    class Default implements IScreenShareService {

        @Override
        public IBinder asBinder() {
            // No binder backs the no-op implementation, so asBinder returns null.
            return null;
        }

        @Override
        public void startService(ServiceCallback callback) throws RemoteException {
        }

        @Override
        public void backToConference(int confId) throws RemoteException {
        }

        @Override
        public void addFloatView() throws RemoteException {
        }

        @Override
        public void clearFloatView() throws RemoteException {
        }

    }
}
