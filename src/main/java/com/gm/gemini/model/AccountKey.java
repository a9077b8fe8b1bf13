package com.gm.gemini.model;

import java.io.Serializable;

/**
 * Identifies a stored account by the digest of its account id (user name). toString() gives the
 * digest, which is how the key is stored and looked up; accountKeyFromDigest turns it back into
 * a key. Two keys are equal when their digests are. Serializable, so it can travel in intents.
 */
public final class AccountKey implements Serializable {
    private final String digest;

    private AccountKey(String digest) {
        this.digest = digest;
    }

    public static AccountKey accountKeyFromId(String accountId) {
        return new AccountKey(DataDigest.digest(accountId));
    }

    public static AccountKey accountKeyFromDigest(String digest) {
        return new AccountKey(digest);
    }

    @Override
    public String toString() {
        return digest;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AccountKey && String.valueOf(digest).equals(String.valueOf(((AccountKey) o).digest));
    }

    @Override
    public int hashCode() {
        return String.valueOf(digest).hashCode();
    }
}
