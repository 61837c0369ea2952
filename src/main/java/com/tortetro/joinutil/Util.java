package com.tortetro.joinutil;

import android.util.Log;

/**
 * Reaches a class by its name, so callers need no compile-time reference to it.
 */
public class Util {
    private static final String TAG = "Util";

    /**
     * Invokes the public method methodName with exactly these parameter types on a new instance of
     * className. Returns its result, or null when the class or the method is missing or the call
     * throws; each of those is logged.
     */
    public static Object callAnyMethod(String className, String methodName, Class<?>[] partypes, Object[] args) {
        try {
            Class<?> cls = Class.forName(className);
            return cls.getMethod(methodName, partypes).invoke(cls.getDeclaredConstructor().newInstance(), args);
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "class missing: " + className);
        } catch (NoSuchMethodException e) {
            Log.e(TAG, "method missing: " + className + "." + methodName);
        } catch (Exception e) {
            Log.e(TAG, "call failed: " + className + "." + methodName, e);
        }
        return null;
    }
}
