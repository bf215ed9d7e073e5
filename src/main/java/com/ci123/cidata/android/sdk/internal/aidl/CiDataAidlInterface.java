/*
 * Defines the cross-process contract for the SDK's tracking service over Android Binder: user and
 * device ids, debug mode, app start, pause and crash notices, custom events and activity names.
 * Stub is the service-side base class: its constructor registers it under DESCRIPTOR, and
 * onTransact reads each call's arguments from the incoming Parcel and dispatches to the abstract
 * methods a subclass implements. Proxy is the client side: each method writes the token and
 * arguments, calls transact with the matching code, then reads back the exception status and any
 * result. asInterface chooses between the two, so callers in the service's own process skip
 * marshaling. Proxy's write order must match onTransact's read order exactly, and both must use
 * the same transaction codes.
 */
package com.ci123.cidata.android.sdk.internal.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Map;

/**
 * 进程间通信的AIDL接口
 */
public interface CiDataAidlInterface extends IInterface {

    /**
     * Sent as a single string. Parcel strings can be null, so a null id arrives as null.
     */
    public void setUserId(String userId) throws RemoteException;

    public String getUserId() throws RemoteException;

    /**
     * Comes back as a string read from the reply; it is null if the service returns null.
     */
    public String getDeviceId() throws RemoteException;

    /**
     * Crosses the boundary as an int, 1 for true and 0 for false.
     */
    public void setDebug(boolean isDebug) throws RemoteException;

    public boolean isDebug() throws RemoteException;

    /**
     * Takes no arguments; only the interface token travels with the request.
     */
    public void dumpEvents() throws RemoteException;

    /**
     * The time goes into the parcel as a long, ahead of the activity string.
     */
    public void onAppStart(long time, String activity) throws RemoteException;

    public void onAppPause() throws RemoteException;

    /**
     * Uses the same long-then-string layout as onAppStart, under its own transaction code.
     */
    public void onCrash(long time, String activity) throws RemoteException;

    /**
     * The map goes through Parcel.writeMap, so its keys and values must be types Parcel can write;
     * any other type makes the proxy throw before anything is sent. On the service side it arrives
     * as a HashMap.
     */
    public void fireEvent(String fromActivity, String toActivity, long time, Map properties) throws RemoteException;

    /**
     * Two strings, sent in declaration order and read back in the same order.
     */
    public void setActivityName(String name, String activity) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    public abstract static class Stub extends Binder implements CiDataAidlInterface {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Interface token. Each Proxy call writes it first and each onTransact case checks it with
         * enforceInterface, which throws SecurityException when the parcel carries a different
         * token. It is also the key passed to queryLocalInterface.
         */
        private static final String DESCRIPTOR = "com.ci123.cidata.android.sdk.internal.aidl.CiDataAidlInterface";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registers this object, so that queryLocalInterface(DESCRIPTOR) on it returns the
            // object itself, which asInterface depends on.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.ci123.cidata.android.sdk.internal.aidl.CiDataAidlInterface interface,
         * generating a proxy if needed.
         */
        public static CiDataAidlInterface asInterface(IBinder obj) {
            if (PatchProxy.isSupport(new Object[]{obj},null,changeQuickRedirect,true,94,new Class[]{IBinder.class},CiDataAidlInterface.class)){
               return (CiDataAidlInterface) PatchProxy.accessDispatch(new Object[]{obj},null,changeQuickRedirect,true,94,new Class[]{IBinder.class},CiDataAidlInterface.class);
            }else {
                // A null binder yields null rather than a proxy, so callers must check the result.
                if ((obj == null)) {
                    return null;
                }
                // Non-null only when the binder lives in this process and was registered under
                // DESCRIPTOR; calls then go straight to the Stub object without parcels.
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                if (((iin != null) && (iin instanceof CiDataAidlInterface))) {
                    return ((CiDataAidlInterface) iin);
                }
                // For a binder from another process, wraps it so every call is marshaled through
                // transact.
                return new Proxy(obj);
            }

        }

        @Override
        public IBinder asBinder() {
            // The stub is its own binder, unlike Proxy, which hands back the remote one.
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (PatchProxy.isSupport(new Object[]{code,data,reply,flags},this,changeQuickRedirect,false,95,new Class[]{int.class,Parcel.class,Parcel.class,int.class},boolean.class)){
                return (boolean) PatchProxy.accessDispatch(new Object[]{code,data,reply,flags},this,changeQuickRedirect,false,95,new Class[]{int.class,Parcel.class,Parcel.class,int.class},boolean.class);
            }else {
                switch (code) {
                    // Answers the platform's descriptor query with the token alone, without the
                    // exception header the other cases write.
                    case INTERFACE_TRANSACTION: {
                        reply.writeString(DESCRIPTOR);
                        return true;
                    }
                    // Each case checks the token, reads the arguments in the order Proxy wrote
                    // them, calls the implementation, then writes writeNoException before any
                    // result, so that Proxy's readException finds the status header where it
                    // expects it.
                    case TRANSACTION_setUserId: {
                        data.enforceInterface(DESCRIPTOR);
                        String _arg0;
                        _arg0 = data.readString();
                        this.setUserId(_arg0);
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_getUserId: {
                        data.enforceInterface(DESCRIPTOR);
                        // The result is written after the no-exception header; Proxy reads it only
                        // after readException succeeds.
                        String _result = this.getUserId();
                        reply.writeNoException();
                        reply.writeString(_result);
                        return true;
                    }
                    case TRANSACTION_getDeviceId: {
                        data.enforceInterface(DESCRIPTOR);
                        String _result = this.getDeviceId();
                        reply.writeNoException();
                        reply.writeString(_result);
                        return true;
                    }
                    case TRANSACTION_setDebug: {
                        data.enforceInterface(DESCRIPTOR);
                        boolean _arg0;
                        // Any non-zero int counts as true, which accepts Proxy's 1/0 encoding.
                        _arg0 = (0 != data.readInt());
                        this.setDebug(_arg0);
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_isDebug: {
                        data.enforceInterface(DESCRIPTOR);
                        boolean _result = this.isDebug();
                        reply.writeNoException();
                        // Encodes the result as 1 or 0, to match Proxy's readInt check.
                        reply.writeInt(((_result) ? (1) : (0)));
                        return true;
                    }
                    case TRANSACTION_dumpEvents: {
                        data.enforceInterface(DESCRIPTOR);
                        this.dumpEvents();
                        reply.writeNoException();
                        return true;
                    }
                    // Reads the long before the string, mirroring the writes in Proxy.onAppStart;
                    // swapping them would misread both values.
                    case TRANSACTION_onAppStart: {
                        data.enforceInterface(DESCRIPTOR);
                        long _arg0;
                        _arg0 = data.readLong();
                        String _arg1;
                        _arg1 = data.readString();
                        this.onAppStart(_arg0, _arg1);
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_onAppPause: {
                        data.enforceInterface(DESCRIPTOR);
                        this.onAppPause();
                        reply.writeNoException();
                        return true;
                    }
                    // Same layout as onAppStart: the long time first, then the activity string.
                    case TRANSACTION_onCrash: {
                        data.enforceInterface(DESCRIPTOR);
                        long _arg0;
                        _arg0 = data.readLong();
                        String _arg1;
                        _arg1 = data.readString();
                        this.onCrash(_arg0, _arg1);
                        reply.writeNoException();
                        return true;
                    }
                    // Arguments come in the order first string, second string, time, map, matching
                    // the four writes in Proxy.fireEvent.
                    case TRANSACTION_fireEvent: {
                        data.enforceInterface(DESCRIPTOR);
                        String _arg0;
                        _arg0 = data.readString();
                        String _arg1;
                        _arg1 = data.readString();
                        long _arg2;
                        _arg2 = data.readLong();
                        // readHashMap uses this class loader to load the classes of any Parcelable
                        // values found inside the map.
                        ClassLoader cl = this.getClass().getClassLoader();
                        Map _arg3 = data.readHashMap(cl);
                        this.fireEvent(_arg0, _arg1, _arg2, _arg3);
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_setActivityName: {
                        data.enforceInterface(DESCRIPTOR);
                        String _arg0;
                        _arg0 = data.readString();
                        String _arg1;
                        _arg1 = data.readString();
                        this.setActivityName(_arg0, _arg1);
                        reply.writeNoException();
                        return true;
                    }
                }
                // Codes not listed above fall through to Binder's default handling, which returns
                // false for codes it does not recognise.
                return super.onTransact(code, data, reply, flags);
            }

        }

        /**
         * Client-side wrapper around a remote binder. It holds no state besides that binder, and
         * every call is a synchronous transact followed by readException.
         */
        private static class Proxy implements CiDataAidlInterface {

            public static ChangeQuickRedirect changeQuickRedirect;

            /**
             * The binder every call is sent through; asBinder also returns it.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * The same token that every call writes with writeInterfaceToken.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void setUserId(String userId) throws RemoteException {
                if (PatchProxy.isSupport(new Object[]{userId},this,changeQuickRedirect,false,96,new Class[]{String.class},void.class)){
                    PatchProxy.accessDispatch(new Object[]{userId},this,changeQuickRedirect,false,96,new Class[]{String.class},void.class);
                }else {

                    // Both parcels are taken from the platform pool and returned in the finally
                    // block, even when transact throws RemoteException.
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        _data.writeString(userId);
                        // Flag 0 makes the call synchronous: this thread blocks until the service
                        // has run setUserId and filled the reply.
                        mRemote.transact(Stub.TRANSACTION_setUserId, _data, _reply, 0);
                        // Rethrows here any exception the service reported in the reply header;
                        // after writeNoException it returns quietly.
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }

            }

            @Override
            public String getUserId() throws RemoteException {
                if (PatchProxy.isSupport(new Object[]{},this,changeQuickRedirect,false,97,new Class[]{},String.class)){
                    return (String) PatchProxy.accessDispatch(new Object[]{},this,changeQuickRedirect,false,97,new Class[]{},String.class);
                }else {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    String _result;
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        mRemote.transact(Stub.TRANSACTION_getUserId, _data, _reply, 0);
                        _reply.readException();
                        // Read only after readException, so the string is the payload rather than
                        // the status header.
                        _result = _reply.readString();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return _result;
                }

            }

            @Override
            public String getDeviceId() throws RemoteException {
                if (PatchProxy.isSupport(new Object[]{},this,changeQuickRedirect,false,98,new Class[]{},String.class)){
                    return (String) PatchProxy.accessDispatch(new Object[]{},this,changeQuickRedirect,false,98,new Class[]{},String.class);
                }else {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    String _result;
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        mRemote.transact(Stub.TRANSACTION_getDeviceId, _data, _reply, 0);
                        _reply.readException();
                        // Null when the service returned null, since Parcel strings can carry
                        // null.
                        _result = _reply.readString();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return _result;
                }


            }

            @Override
            public void setDebug(boolean isDebug) throws RemoteException {
                // PatchProxy receives the boolean boxed as a Byte, 1 or 0, while its class list
                // still names boolean.
                if (PatchProxy.isSupport(new Object[]{new Byte(isDebug ? (byte) 1 : (byte) 0)},this,changeQuickRedirect,false,99,new Class[]{boolean.class},void.class)){
                    PatchProxy.accessDispatch(new Object[]{new Byte(isDebug ? (byte) 1 : (byte) 0)},this,changeQuickRedirect,false,99,new Class[]{boolean.class},void.class);
                }else {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        // Encoded as 1 or 0, which onTransact turns back into a boolean by
                        // comparing with 0.
                        _data.writeInt(((isDebug) ? (1) : (0)));
                        mRemote.transact(Stub.TRANSACTION_setDebug, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }

            }

            @Override
            public boolean isDebug() throws RemoteException {
                if (PatchProxy.isSupport(new Object[]{},this,changeQuickRedirect,false,100,new Class[]{},boolean.class)){
                    return (boolean)  PatchProxy.accessDispatch(new Object[]{},this,changeQuickRedirect,false,100,new Class[]{},boolean.class);
                }else {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    boolean _result;
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        mRemote.transact(Stub.TRANSACTION_isDebug, _data, _reply, 0);
                        _reply.readException();
                        // Decodes the service's 1/0 int; any non-zero value counts as true.
                        _result = (0 != _reply.readInt());
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return _result;
                }

            }

            @Override
            public void dumpEvents() throws RemoteException {
                if (PatchProxy.isSupport(new Object[]{},this,changeQuickRedirect,false,101,new Class[]{},void.class)){
                    PatchProxy.accessDispatch(new Object[]{},this,changeQuickRedirect,false,101,new Class[]{},void.class);
                }else {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        // Only the token goes in the request, and the reply carries nothing beyond
                        // the exception header.
                        mRemote.transact(Stub.TRANSACTION_dumpEvents, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }

            }

            @Override
            public void onAppStart(long time, String activity) throws RemoteException {
                if (PatchProxy.isSupport(new Object[]{time,activity},this,changeQuickRedirect,false,102,new Class[]{long.class,String.class},void.class)){
                    PatchProxy.accessDispatch(new Object[]{time,activity},this,changeQuickRedirect,false,102,new Class[]{long.class,String.class},void.class);
                }else {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        // The long must come before the string, to match the reads in onTransact's
                        // onAppStart case.
                        _data.writeLong(time);
                        _data.writeString(activity);
                        mRemote.transact(Stub.TRANSACTION_onAppStart, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }

            }

            @Override
            public void onAppPause() throws RemoteException {
                if (PatchProxy.isSupport(new Object[]{},this,changeQuickRedirect,false,103,new Class[]{},void.class)){
                    PatchProxy.accessDispatch(new Object[]{},this,changeQuickRedirect,false,103,new Class[]{},void.class);
                }else {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        // No arguments; the call exists for its side effect on the service.
                        mRemote.transact(Stub.TRANSACTION_onAppPause, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }

            }

            @Override
            public void onCrash(long time, String activity) throws RemoteException {
                if (PatchProxy.isSupport(new Object[]{time,activity},this,changeQuickRedirect,false,104,new Class[]{long.class, String.class},void.class)){
                    PatchProxy.accessDispatch(new Object[]{time,activity},this,changeQuickRedirect,false,104,new Class[]{long.class, String.class},void.class);
                }else {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        // Same order as onAppStart, long then string, read back in the same way by
                        // the onCrash case.
                        _data.writeLong(time);
                        _data.writeString(activity);
                        mRemote.transact(Stub.TRANSACTION_onCrash, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }

            }

            @Override
            public void fireEvent(String name, String activity, long time, Map properties) throws RemoteException {
                if (PatchProxy.isSupport(new Object[]{name,activity,time,properties},this,changeQuickRedirect,false,105,new Class[]{String.class, String.class, long.class, Map.class},void.class)){
                    PatchProxy.accessDispatch(new Object[]{name,activity,time,properties},this,changeQuickRedirect,false,105,new Class[]{String.class, String.class, long.class, Map.class},void.class);
                }else {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        // Written as name, activity, time, map. onTransact reads them back in that
                        // order into the first, second, third and fourth arguments of fireEvent.
                        _data.writeString(name);
                        _data.writeString(activity);
                        _data.writeLong(time);
                        // writeMap writes the entry count, then each key and value; a null map is
                        // written as a marker and comes back as null from readHashMap.
                        _data.writeMap(properties);
                        mRemote.transact(Stub.TRANSACTION_fireEvent, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }

            }

            @Override
            public void setActivityName(String name, String activity) throws RemoteException {
                if (PatchProxy.isSupport(new Object[]{name,activity},this,changeQuickRedirect,false,106,new Class[]{String.class, String.class},void.class)){
                    PatchProxy.accessDispatch(new Object[]{name,activity},this,changeQuickRedirect,false,106,new Class[]{String.class, String.class},void.class);
                }else {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        _data.writeString(name);
                        _data.writeString(activity);
                        // Blocks like the other calls, so the activity name is applied on the
                        // service side before this method returns.
                        mRemote.transact(Stub.TRANSACTION_setActivityName, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }

            }

        }

        /**
         * Codes start at FIRST_CALL_TRANSACTION, which is 1, so setUserId uses 1 and
         * setActivityName uses 11. Stub and Proxy must share these values; reordering them makes a
         * client built against a different numbering call the wrong method.
         */
        static final int TRANSACTION_setUserId = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getUserId = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getDeviceId = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_setDebug = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_isDebug = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_dumpEvents = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_onAppStart = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_onAppPause = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_onCrash = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_fireEvent = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_setActivityName = (IBinder.FIRST_CALL_TRANSACTION + 10);
    }
}
