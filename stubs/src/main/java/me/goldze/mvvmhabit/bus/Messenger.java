// Stand-in for MVVMHabit (not served): an in-process message bus. Recipients register actions under a
// token; send/sendNoMsg deliver synchronously to the live registrations of that token.
package me.goldze.mvvmhabit.bus;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class Messenger {
    private static final Messenger DEFAULT = new Messenger();

    private static class Registration {
        final WeakReference<Object> recipient;
        final Object token;
        final Class<?> type; // null for a BindingAction registration
        final BindingAction action;
        final BindingConsumer<Object> consumer;

        @SuppressWarnings("unchecked")
        Registration(Object recipient, Object token, Class<?> type, BindingAction action, BindingConsumer<?> consumer) {
            this.recipient = new WeakReference<>(recipient);
            this.token = token;
            this.type = type;
            this.action = action;
            this.consumer = (BindingConsumer<Object>) consumer;
        }
    }

    private final List<Registration> registrations = new ArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    public void register(Object recipient, Object token, BindingAction action) {
        add(new Registration(recipient, token, null, action, null));
    }

    public <T> void register(Object recipient, Object token, Class<T> type, BindingConsumer<T> consumer) {
        add(new Registration(recipient, token, type, null, consumer));
    }

    public void unregister(Object recipient) {
        synchronized (registrations) {
            for (int i = registrations.size() - 1; i >= 0; i--) {
                Object r = registrations.get(i).recipient.get();
                if (r == null || r == recipient) {
                    registrations.remove(i);
                }
            }
        }
    }

    /** Runs the BindingAction registrations of the token. */
    public void sendNoMsg(Object token) {
        for (Registration r : live(token)) {
            if (r.type == null) {
                r.action.call();
            }
        }
    }

    /** Hands the message to the registrations of the token whose type accepts it. */
    public void send(Object message, Object token) {
        for (Registration r : live(token)) {
            if (r.type != null && (message == null || r.type.isInstance(message))) {
                r.consumer.call(message);
            }
        }
    }

    private void add(Registration registration) {
        synchronized (registrations) {
            registrations.add(registration);
        }
    }

    private List<Registration> live(Object token) {
        List<Registration> found = new ArrayList<>();
        synchronized (registrations) {
            for (Registration r : registrations) {
                if (r.recipient.get() != null && (token == null ? r.token == null : token.equals(r.token))) {
                    found.add(r);
                }
            }
        }
        return found;
    }
}
