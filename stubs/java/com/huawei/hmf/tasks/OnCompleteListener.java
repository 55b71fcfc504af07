/* Stand-in for Huawei HMS tasks (not served here): only the members the app calls. */
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
