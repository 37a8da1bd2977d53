/*
 * Extends IInterface, so an implementation can sit behind a Binder in another process. Each get
 * call takes a string and a value of the type it returns, and each put call takes a string and a
 * value. Every method declares RemoteException, which callers must handle when a transaction
 * fails.
 */
package cn.jpush.android;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The push service's key/value and status calls, local or across a binder.
 */
public interface IPushService extends IInterface {

    void basicTypes(int n, long l, boolean b, float f, double d, String s) throws RemoteException;

    int getStatus() throws RemoteException;

    int getState() throws RemoteException;

    boolean checkStatus(int n) throws RemoteException;

    boolean checkState(int n) throws RemoteException;

    String getString(String s, String s1) throws RemoteException;

    int getInt(String s, int i) throws RemoteException;

    boolean getBoolean(String s, boolean s1) throws RemoteException;

    long getLong(String s, long l) throws RemoteException;

    void putString(String s, String s1) throws RemoteException;

    void putInt(String s, int i) throws RemoteException;

    void putBoolean(String s, boolean b) throws RemoteException;

    void putLong(String s, long l) throws RemoteException;
}
