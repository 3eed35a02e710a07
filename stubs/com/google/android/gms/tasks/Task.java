/*
 * Stand-in for Google Play services Tasks (com.google.android.gms.tasks.Task), as returned by the
 * stand-in FirebaseRemoteConfig. Only what the app calls: addOnCompleteListener and isSuccessful.
 * The stand-in's tasks are complete when returned; listeners are called on the main looper.
 */
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
