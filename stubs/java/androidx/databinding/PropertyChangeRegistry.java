/* Stand-in for the Android data binding runtime's PropertyChangeRegistry (not served here). */
package androidx.databinding;

/** Callback list of an Observable; notifying passes the sender and the changed field id. */
public class PropertyChangeRegistry
        extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {
    private static final CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void> NOTIFIER_CALLBACK =
            new CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(Observable.OnPropertyChangedCallback callback, Observable sender,
                        int arg, Void notUsed) {
                    callback.onPropertyChanged(sender, arg);
                }
            };

    public PropertyChangeRegistry() {
        super(NOTIFIER_CALLBACK);
    }
}
