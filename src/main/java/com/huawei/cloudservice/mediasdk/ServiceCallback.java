/*
 * Binder contract through which the screen-share service reports back to its client: share
 * success, stop, annotation start, and share failure with an error code. It has the same shape as
 * IScreenShareService. Stub.asInterface returns the local object or a ServiceCallbackProxy, the
 * proxy writes the interface token and sends a numeric code, and Stub.onTransact checks the token
 * and calls the matching method. onShareFail exists only on Stub, not on the interface, so it is
 * reached only when transaction code 2 arrives at a Stub. Default does nothing.
 */
package com.huawei.cloudservice.mediasdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 服务回调
 *
 */
public interface ServiceCallback extends IInterface {
    /**
     * 投屏成功
     *
     * @throws RemoteException RemoteException
     */
    void onShareSuccess() throws RemoteException;

    /**
     * 停止投屏
     *
     * @throws RemoteException RemoteException
     */
    void onStopScreenShare() throws RemoteException;

    /**
     * 开始标注成功
     *
     * @throws RemoteException RemoteException
     */
    void onStartAnnotation() throws RemoteException;

    /**
     * ServiceCallback.Stub
     *
     */
    abstract class Stub extends Binder implements ServiceCallback
    {
        /**
         * onShareSuccess函数码
         */
        static final int TRANSACTION_onShareSuccess = 1;
        /**
         * onShareFail 函数码
         */
        static final int TRANSACTION_onShareFail = 2;
        /**
         * onStopScreenShare 函数码
         */
        static final int TRANSACTION_onStopScreenShare = 3;
        /**
         * onStartAnnotation 函数码
         */
        static final int TRANSACTION_onStartAnnotation = 4;

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub()
        {
            // Registering the descriptor lets asInterface return this Stub directly in the same
            // process, as happens when IScreenShareService.Stub unpacks a local callback.
            this.attachInterface(this, "com.huawei.cloudservice.mediasdk.ServiceCallback");
        }

        /**
         * 请求本地还是远程ServiceCallback
         * @param obj 返回的binder
         * @return ServiceCallback
         */
        public static ServiceCallback asInterface(IBinder obj)
        {
            // A null binder, as sent when startService is given no callback, maps to null.
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.huawei.cloudservice.mediasdk.ServiceCallback");
            // Local case: the binder already is a ServiceCallback, so no proxy or parceling is
            // used.
            if (((iin != null) && (iin instanceof ServiceCallback))) {
                return ((ServiceCallback)iin);
            }
            return new ServiceCallbackProxy(obj);
        }

        @Override
        public IBinder asBinder()
        {
            return this;
        }

        /**
         * 投屏失败
         *
         * @param errCode 错误码
         * @throws RemoteException RemoteException
         */
        public abstract void onShareFail(int errCode) throws RemoteException;

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            // 所有调用码都先校验接口描述符
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                // Calls must start with the token ServiceCallbackProxy writes; a mismatch makes
                // enforceInterface throw SecurityException.
                data.enforceInterface("com.huawei.cloudservice.mediasdk.ServiceCallback");
            }
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.huawei.cloudservice.mediasdk.ServiceCallback");
                    return true;
                }
                case TRANSACTION_onShareSuccess: {
                    this.onShareSuccess();
                    // Pairs with readException on the calling side, letting that call return
                    // normally.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onShareFail: {
                    // The sender must write one int after the token for errCode;
                    // ServiceCallbackProxy itself has no method that does so.
                    int errCode = data.readInt();
                    this.onShareFail(errCode);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onStopScreenShare: {
                    this.onStopScreenShare();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onStartAnnotation: {
                    this.onStartAnnotation();
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Other codes, including the framework's own, fall through to Binder's
                    // handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * 获得远程Service回调
         */
        private static class ServiceCallbackProxy implements ServiceCallback
        {
            /**
             * All three proxy calls transact on this binder, and asBinder exposes it.
             */
            private IBinder remote;

            ServiceCallbackProxy(IBinder obj)
            {
                this.remote = obj;
            }

            @Override
            public IBinder asBinder()
            {
                return this.remote;
            }

            @Override
            public void onShareSuccess() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.cloudservice.mediasdk.ServiceCallback");
                    // Blocking two-way call with no payload. Code 1 must match the Stub's switch,
                    // and the same holds for codes 3 and 4 below.
                    this.remote.transact(TRANSACTION_onShareSuccess, data, reply, 0);
                    // Rethrows any exception that the callback side wrote into the reply.
                    reply.readException();
                } finally {
                    // Parcels go back to the pool even when the transaction throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onStopScreenShare() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.cloudservice.mediasdk.ServiceCallback");
                    this.remote.transact(TRANSACTION_onStopScreenShare, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onStartAnnotation() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.cloudservice.mediasdk.ServiceCallback");
                    this.remote.transact(TRANSACTION_onStartAnnotation, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

        }
    }

    /**
     * ServiceCallback的空对象
     */
    class Default
        implements ServiceCallback
    {
        @Override
        public void onShareSuccess() throws RemoteException
        {
        }

        public void onShareFail(int errCode) throws RemoteException
        {
        }

        @Override
        public void onStopScreenShare() throws RemoteException
        {
        }

        @Override
        public void onStartAnnotation() throws RemoteException
        {
        }

        @Override
        public IBinder asBinder()
        {
            // No binder backs the no-op object, so asBinder returns null.
            return null;
        }
    }
}
