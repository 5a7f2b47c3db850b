// Backend replacement (test support, not app code): the users' message boxes of the stand-in for the app's server.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * System messages to a user ({@link #add}, called by the other areas when something happens to the user),
 * listed by my/10001 newest first.
 */
public class Messages {
    private final StubServer server;
    /** user id -> messages, oldest first. */
    private final Map<String, List<Msg>> boxes = new HashMap<>();
    private int nextId = 1;

    /** One message (MsgBean). */
    static class Msg {
        String id;
        String order_time;
        String title;
        String content;
        String addTime;
    }

    private static final Wallet.Time<Msg> MSG_TIME = new Wallet.Time<Msg>() {
        public String of(Msg row) {
            return row.order_time;
        }
    };

    Messages(StubServer server) {
        this.server = server;
    }

    void install() {
        server.handle("my/10001", req -> Wallet.page(box(req.user()), req.str("endDate"), MSG_TIME));
    }

    /** Puts a message in to's box. */
    public void add(User to, String title, String content) {
        synchronized (server) {
            long now = Wallet.stamp();
            Msg m = new Msg();
            m.id = String.valueOf(nextId++);
            m.order_time = String.valueOf(now);
            m.title = title;
            m.content = content;
            m.addTime = Wallet.time(now);
            box(to).add(m);
            System.out.println("[stub] message to user " + to.id + ": " + title);
        }
    }

    private List<Msg> box(User u) {
        List<Msg> l = boxes.get(u.id);
        if (l == null) {
            l = new ArrayList<>();
            boxes.put(u.id, l);
        }
        return l;
    }
}
