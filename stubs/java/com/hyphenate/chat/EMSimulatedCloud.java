// Stand-in for Easemob's IM cloud (the server every EMClient talks to) and for the SDK's local
// message database. It is simulated in-process: one store per JVM, shared by every EMClient,
// kept in an SQLite file in the app's files dir so accounts, the logged-in session and all
// messages survive a restart of the app. Each user owns a copy of every message in their
// conversations; delivery to a user is an insert into that user's copy, pushed to each client
// logged in as that user (or held as undelivered until the next login).
package com.hyphenate.chat;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every query runs on the SQLiteDatabase that open sets, so open must come first. All access is
 * synchronized on the one shared instance, and send releases that lock before it pushes the
 * message, giving each online client its own received copy. Registered EMClient objects are held
 * only weakly, and they are the whole set of online users.
 */
final class EMSimulatedCloud {
    static final String DB_NAME = "em_simulated_cloud.db";
    static final String ATTACHMENT_DIR = "em_attachments";

    /** Results of checkAccount. */
    static final int ACCOUNT_OK = 0;
    static final int ACCOUNT_WRONG_PASSWORD = 1;

    private static final EMSimulatedCloud INSTANCE = new EMSimulatedCloud();

    private SQLiteDatabase db;
    private File dbFile;
    private File attachmentDir;
    private final List<WeakReference<EMClient>> clients = new ArrayList<>();

    static EMSimulatedCloud get() {
        return INSTANCE;
    }

    /** Opens the store in this context's files dir; a store of another files dir is closed first. */
    synchronized void open(Context context) {
        File file = new File(context.getFilesDir(), DB_NAME);
        if (db != null && db.isOpen() && file.equals(dbFile) && file.exists()) {
            return;
        }
        if (db != null && db.isOpen()) {
            db.close();
        }
        file.getParentFile().mkdirs();
        dbFile = file;
        attachmentDir = new File(context.getFilesDir(), ATTACHMENT_DIR);
        db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS accounts (username TEXT PRIMARY KEY, password_hash TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS settings (name TEXT PRIMARY KEY, value TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS messages (owner TEXT NOT NULL, msg_id TEXT NOT NULL,"
                + " conversation_id TEXT NOT NULL, from_user TEXT, to_user TEXT, chat_type TEXT, type TEXT,"
                + " direct TEXT, body TEXT, attrs TEXT, msg_time INTEGER, unread INTEGER, delivered INTEGER,"
                + " PRIMARY KEY (owner, msg_id))");
    }

    synchronized boolean isOpen() {
        return db != null && db.isOpen();
    }

    // ---- clients -------------------------------------------------------------------------------

    synchronized void register(EMClient client) {
        for (WeakReference<EMClient> ref : clients) {
            if (ref.get() == client) {
                return;
            }
        }
        clients.add(new WeakReference<>(client));
    }

    private synchronized List<EMClient> clientsLoggedInAs(String username) {
        List<EMClient> result = new ArrayList<>();
        Iterator<WeakReference<EMClient>> it = clients.iterator();
        while (it.hasNext()) {
            EMClient client = it.next().get();
            if (client == null) {
                it.remove();
            } else if (username.equals(client.getCurrentUser())) {
                result.add(client);
            }
        }
        return result;
    }

    // ---- accounts and session ------------------------------------------------------------------

    /** The first login of a name creates its account; later logins must give the same password. */
    synchronized int checkAccount(String username, String password) {
        String hash = hash(password);
        try (Cursor c = db.rawQuery("SELECT password_hash FROM accounts WHERE username = ?",
                new String[]{username})) {
            if (c.moveToFirst()) {
                return hash.equals(c.getString(0)) ? ACCOUNT_OK : ACCOUNT_WRONG_PASSWORD;
            }
        }
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("password_hash", hash);
        db.insertOrThrow("accounts", null, values);
        return ACCOUNT_OK;
    }

    synchronized String getSetting(String name) {
        try (Cursor c = db.rawQuery("SELECT value FROM settings WHERE name = ?", new String[]{name})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    synchronized void putSetting(String name, String value) {
        if (value == null) {
            db.delete("settings", "name = ?", new String[]{name});
            return;
        }
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("value", value);
        db.insertWithOnConflict("settings", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    // ---- messages ------------------------------------------------------------------------------

    /**
     * Stores the sender's copy and delivers the message to its receiver: the receiver's copy is
     * unread, and it is pushed at once to the clients logged in as the receiver. A message to
     * oneself is stored once.
     */
    void send(EMMessage message) {
        List<EMClient> online;
        synchronized (this) {
            insert(message.from, message.to, message, false, true);
            if (message.to.equals(message.from)) {
                return;
            }
            online = clientsLoggedInAs(message.to);
            insert(message.to, message.from, receivedCopy(message), true, !online.isEmpty());
        }
        for (EMClient client : online) {
            List<EMMessage> batch = new ArrayList<>();
            batch.add(receivedCopy(message));
            client.chatManager().dispatchReceived(batch);
        }
    }

    private static EMMessage receivedCopy(EMMessage message) {
        EMMessage copy = new EMMessage(message.type);
        copy.msgId = message.msgId;
        copy.from = message.from;
        copy.to = message.to;
        copy.chatType = message.chatType;
        copy.direct = EMMessage.Direct.RECEIVE;
        copy.body = EMMessageBody.fromStored(message.type, message.body.toStored());
        copy.msgTime = message.msgTime;
        copy.unread = true;
        copy.attributes.putAll(message.attributes);
        return copy;
    }

    private void insert(String owner, String conversationId, EMMessage message, boolean unread,
                        boolean delivered) {
        ContentValues values = new ContentValues();
        values.put("owner", owner);
        values.put("msg_id", message.msgId);
        values.put("conversation_id", conversationId);
        values.put("from_user", message.from);
        values.put("to_user", message.to);
        values.put("chat_type", message.chatType.name());
        values.put("type", message.type.name());
        values.put("direct", owner.equals(message.from) ? EMMessage.Direct.SEND.name()
                : EMMessage.Direct.RECEIVE.name());
        values.put("body", message.body.toStored());
        values.put("attrs", message.attributesToJson());
        values.put("msg_time", message.msgTime);
        values.put("unread", unread ? 1 : 0);
        values.put("delivered", delivered ? 1 : 0);
        db.insertWithOnConflict("messages", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The owner's received messages not yet pushed to any client, now marked as pushed. */
    synchronized List<EMMessage> takeUndelivered(String owner) {
        List<EMMessage> result = query("owner = ? AND delivered = 0", new String[]{owner},
                "msg_time ASC", null);
        ContentValues values = new ContentValues();
        values.put("delivered", 1);
        db.update("messages", values, "owner = ? AND delivered = 0", new String[]{owner});
        return result;
    }

    /** Conversation ids of the owner, the one with the newest message first. */
    synchronized List<String> conversationIds(String owner) {
        List<String> ids = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT conversation_id, MAX(msg_time) AS last_time FROM messages"
                + " WHERE owner = ? GROUP BY conversation_id ORDER BY last_time DESC", new String[]{owner})) {
            while (c.moveToNext()) {
                ids.add(c.getString(0));
            }
        }
        return ids;
    }

    synchronized List<EMMessage> messages(String owner, String conversationId) {
        return query("owner = ? AND conversation_id = ?", new String[]{owner, conversationId},
                "msg_time ASC, rowid ASC", null);
    }

    synchronized EMMessage lastMessage(String owner, String conversationId) {
        List<EMMessage> last = query("owner = ? AND conversation_id = ?",
                new String[]{owner, conversationId}, "msg_time DESC, rowid DESC", "1");
        return last.isEmpty() ? null : last.get(0);
    }

    synchronized int unreadCount(String owner, String conversationId) {
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM messages WHERE owner = ? AND conversation_id = ?"
                + " AND unread = 1", new String[]{owner, conversationId})) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    synchronized void markRead(String owner, String conversationId) {
        ContentValues values = new ContentValues();
        values.put("unread", 0);
        db.update("messages", values, "owner = ? AND conversation_id = ? AND unread = 1",
                new String[]{owner, conversationId});
    }

    private List<EMMessage> query(String where, String[] args, String orderBy, String limit) {
        List<EMMessage> result = new ArrayList<>();
        try (Cursor c = db.query("messages", new String[]{"msg_id", "from_user", "to_user", "chat_type",
                "type", "direct", "body", "attrs", "msg_time", "unread"}, where, args, null, null, orderBy, limit)) {
            while (c.moveToNext()) {
                EMMessage.Type type = EMMessage.Type.valueOf(c.getString(4));
                EMMessage message = new EMMessage(type);
                message.msgId = c.getString(0);
                message.from = c.getString(1);
                message.to = c.getString(2);
                message.chatType = EMMessage.ChatType.valueOf(c.getString(3));
                message.direct = EMMessage.Direct.valueOf(c.getString(5));
                message.body = EMMessageBody.fromStored(type, c.getString(6));
                message.attributesFromJson(c.getString(7));
                message.msgTime = c.getLong(8);
                message.unread = c.getInt(9) == 1;
                result.add(message);
            }
        }
        return result;
    }

    // ---- attachments ---------------------------------------------------------------------------

    /** Uploads a picture: copies it into the cloud's attachment dir and returns its file uri. */
    String upload(Context context, String msgId, String localUrl) throws IOException {
        Uri uri = Uri.parse(localUrl);
        File target;
        synchronized (this) {
            attachmentDir.mkdirs();
            target = new File(attachmentDir, msgId);
        }
        InputStream in = "file".equals(uri.getScheme()) || uri.getScheme() == null
                ? new java.io.FileInputStream(uri.getPath())
                : context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot read " + localUrl);
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return Uri.fromFile(target).toString();
    }

    private static String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(String.valueOf(password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
