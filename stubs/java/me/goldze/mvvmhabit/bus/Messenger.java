/* Stand-in for MVVMHabit 4.0.0 (not served here): only the members the app calls. */
package me.goldze.mvvmhabit.bus;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;

/**
 * Token-based message bus. A message sent with a token goes, at once and on the sender's thread,
 * to every registration with that token whose type the message is an instance of. Recipients are
 * held weakly: a registration ends with its recipient (or when the recipient is a destroyed
 * activity) or with {@link #unregister(Object)}.
 */
public class Messenger {
    private static volatile Messenger defaultInstance;
    private final List<Registration> registrations = new ArrayList<>();

    public static Messenger getDefault() {
        if (defaultInstance == null) {
            synchronized (Messenger.class) {
                if (defaultInstance == null) {
                    defaultInstance = new Messenger();
                }
            }
        }
        return defaultInstance;
    }

    public <T> void register(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> action) {
        synchronized (registrations) {
            Iterator<Registration> it = registrations.iterator();
            while (it.hasNext()) {
                if (it.next().target() == null) {
                    it.remove();
                }
            }
            registrations.add(new Registration(recipient, token, tClass, action));
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void send(T message, Object token) {
        List<Registration> targets = new ArrayList<>();
        synchronized (registrations) {
            for (Registration r : registrations) {
                if (r.target() != null && equal(r.token, token) && r.type.isInstance(message)) {
                    targets.add(r);
                }
            }
        }
        for (Registration r : targets) {
            ((BindingConsumer<Object>) r.action).call(message);
        }
    }

    /** Drops every registration of the recipient. */
    public void unregister(Object recipient) {
        if (recipient == null) {
            return;
        }
        synchronized (registrations) {
            Iterator<Registration> it = registrations.iterator();
            while (it.hasNext()) {
                Object target = it.next().target();
                if (target == null || target == recipient) {
                    it.remove();
                }
            }
        }
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    private static class Registration {
        final WeakReference<Object> recipient;
        final Object token;
        final Class<?> type;
        final BindingConsumer<?> action;

        Registration(Object recipient, Object token, Class<?> type, BindingConsumer<?> action) {
            this.recipient = new WeakReference<>(recipient);
            this.token = token;
            this.type = type;
            this.action = action;
        }

        /** The recipient, or null once it is gone. */
        Object target() {
            Object target = recipient.get();
            if (target instanceof Activity && ((Activity) target).isDestroyed()) {
                return null;
            }
            return target;
        }
    }
}
