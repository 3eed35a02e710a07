/*
 * Stand-in for Google Play services Tasks: OnCompleteListener, called by the stand-in Task on the
 * main looper once the task is complete.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
