package com.p4.p2p.utils.encryption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.Gson;
import com.p4.p2p.api.chatkeys.ChatEncryptionKey;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.junit.Test;

/** Chat messages are JWE-encrypted with the primary key and decrypted with the key their kid names. */
public class MessageCipherTest {

  /** A key as GET chat/encryption/keys serves it: a random 256-bit oct key for direct A256GCM. */
  private static ChatEncryptionKey key(String kid) {
    byte[] bytes = new byte[32];
    new SecureRandom().nextBytes(bytes);
    ChatEncryptionKey key = new ChatEncryptionKey();
    key.setKeyType("oct");
    key.setKey(Base64.getUrlEncoder().withoutPadding().encodeToString(bytes));
    key.setAlgorithm("dir");
    key.setEncryptionMethod("A256GCM");
    key.setKeyId(kid);
    return key;
  }

  private static MessageCipher cipher(ChatEncryptionKey primary, List<ChatEncryptionKey> keys) {
    MessageCipher cipher = new MessageCipher();
    cipher.gson = new Gson();
    cipher.twilioChatEncryptionKeyProvider = new ChatKeyProvider() {
      @Nullable @Override public ChatEncryptionKey getPrimaryKey() { return primary; }
      @NotNull @Override public List<ChatEncryptionKey> getKeys() { return keys; }
    };
    return cipher;
  }

  @Test
  public void messageRoundTripsWithTheServedKeys() {
    ChatEncryptionKey current = key("chat-1-1");
    List<ChatEncryptionKey> keys = new ArrayList<>(List.of(key("chat-1-0"), current));
    MessageCipher cipher = cipher(current, keys);

    String wire = cipher.encrypt("Hello, I need help");
    assertNotEquals("Hello, I need help", wire);
    assertEquals(5, wire.split("\\.", -1).length);
    MessageDecryptionResult result = cipher.decrypt(wire);
    assertEquals(DecryptionStatus.DECRYPTED_SUCCESSFULLY, result.getStatus());
    assertEquals("Hello, I need help", result.getMessage());
    // text that is no JWE is shown as it came
    assertEquals(DecryptionStatus.MESSAGE_NOT_ENCRYPTED, cipher.decrypt("plain text").getStatus());
  }

  @Test
  public void keyIdMismatchTriesEveryKeyAndAnUnknownKeyIsReported() {
    ChatEncryptionKey sender = key("chat-1-1");
    String wire = cipher(sender, List.of(sender)).encrypt("secret");

    // the same key under another kid: no kid matches, so every key is tried
    ChatEncryptionKey renamed = key("chat-1-2");
    renamed.setKey(sender.getKey());
    MessageDecryptionResult found = cipher(null, List.of(key("chat-1-0"), renamed)).decrypt(wire);
    assertEquals(DecryptionStatus.DECRYPTED_SUCCESSFULLY, found.getStatus());
    assertEquals("secret", found.getMessage());

    // no key that opens it: the message stays as it came, marked as such
    MessageDecryptionResult missing = cipher(null, List.of(key("chat-1-1"), key("chat-1-3"))).decrypt(wire);
    assertEquals(DecryptionStatus.DECRYPTION_KEY_NOT_FOUND, missing.getStatus());
    assertEquals(wire, missing.getMessage());
  }
}
