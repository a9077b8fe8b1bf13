/*
 * Persists per-account session data in Android SharedPreferences, encrypting most string values
 * with the injected AesCrypter and Base64-encoding the result; reads decode and decrypt, turning a
 * KeyChainException into null. Three kinds of preference file are used: one named by
 * accountKey.toString() for tokens, session and scopes, one per account with the suffix
 * "_fingerPrintAuthPrefs" for the PIN-key token and its flag, and one shared "pushPrefs" file for
 * the online flag and credentials. Boolean flags are stored unencrypted. Writes use apply(), so
 * they reach disk asynchronously while later reads in the same process already see them.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.KeyChainException;
import android.text.TextUtils;
import android.util.Base64;

import com.gm.gemini.model.AccountKey;
import com.gm.gemini.model.RadioAuthToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * encrypted token account store
 * This implementation saves all session related data encrypted in shared preferences.
 */
public class EncryptedTokenStore implements AccountStore  {

    private final static String KEY_FINGER_PRINT_ENABLED="fingerPrintEnabled";
    private final static String KEY_PIN="pin";
    private final static String KEY_SCOPE_GRANTS ="SCOPE_GRANTS";
    private final static String KEY_ACCESS_TOKEN_EXPIRE_TIME ="ACCESS_TOKEN_EXPIRE_TIME";
    private final static String KEY_IS_PREV_ACCESS_TOKEN="IS_PREV_ACCESS_TOKEN_KEY";
    private final static String KEY_BEARER_TOKEN ="bearerToken";
    private final static String KEY_RADIO_AUTH_TOKEN ="RADIO_AUTH_TOKEN_KEY";
    private final static String KEY_USERNAME ="username";
    private final static String KEY_AUTH_SCOPE ="authscopes";
    private final static String KEY_KEEP_USER_LOGGED_ON ="shouldKeepUserLoggedOn";
    private final static String KEY_PUSH_REGISTERED ="PUSH_REGISTERED_KEY";

    private final static String KEY_ID_TOKEN ="idToken";
    private static String logTag = EncryptedTokenStore.class.getName();
    /**
     * Used by encrypt and the two decrypt helpers; Base64 turns its byte output into text that
     * fits in string preferences.
     */
    private final AesCrypter cipher;
    private final Context context;

    public EncryptedTokenStore(Context context, AesCrypter cipher) {
        this.context=context;
        this.cipher=cipher;
    }

    @Override
    public final void storeRadioAuthToken(AccountKey accountKey,final RadioAuthToken token) {
        // Only the token's string form is kept; getRadioAuthToken rebuilds the object from it.
        getUserPreferences(accountKey).edit().putString(KEY_RADIO_AUTH_TOKEN, encrypt(token.getToken())).apply();
    }

    @Override
    public final RadioAuthToken getRadioAuthToken(AccountKey accountKey) {
        String encryptedTokenString = getUserPreferences(accountKey).getString(KEY_RADIO_AUTH_TOKEN, null);
        // A null or empty stored value, failed decryption, empty plaintext and a token that
        // RadioAuthToken rejects with BadTokenException all end in null.
        if (encryptedTokenString != null && !TextUtils.isEmpty(encryptedTokenString)){
            encryptedTokenString = decryptToken(encryptedTokenString);
            if (!TextUtils.isEmpty(encryptedTokenString)) {
                RadioAuthToken radioToken = null;
                try {
                    // From here the variable holds the decrypted text, not ciphertext.
                    radioToken = new RadioAuthToken(encryptedTokenString);
                } catch (RadioAuthToken.BadTokenException e) {
                }
                return radioToken;
            }
        }
        return null;

    }

    @Override
    public final void storeAuthInfo(AccountKey accountKey,final AuthToken authToken) {
         // Each field is stored encrypted, with valid and expiresAt turned into strings first, so
         // true and 3600 become "true" and "3600" before encryption. accountId is written under
         // the scope-grants key, which getAuthInfo and getScopes read back.
         getUserPreferences(accountKey).edit()
                .putString(KEY_BEARER_TOKEN, encrypt(authToken.token))
                .putString(KEY_IS_PREV_ACCESS_TOKEN, encrypt(String.valueOf(authToken.valid)))
                .putString(KEY_ACCESS_TOKEN_EXPIRE_TIME, encrypt(String.valueOf(authToken.expiresAt)))
                .putString(KEY_SCOPE_GRANTS, encrypt(authToken.accountId))
                .apply();
    }


    @Override
    public final AuthToken getAuthInfo(AccountKey accountKey) {
        String tokenString = getUserPreferences(accountKey).getString(KEY_BEARER_TOKEN,null);
        // A missing, empty or undecryptable token becomes "", so the returned AuthToken never
        // holds a null token string.
        if(TextUtils.isEmpty(tokenString)) {
            tokenString = "";
        }
        else{
            tokenString=decryptToken(tokenString);
            if(tokenString==null) tokenString="";
        }
        boolean valid=false;
        String encryptedStringValid= getUserPreferences(accountKey).getString(KEY_IS_PREV_ACCESS_TOKEN,null);
        // The flag is true only when the decrypted text is "true" in any letter case; a missing
        // entry or failed decryption leaves false.
        if(!TextUtils.isEmpty(encryptedStringValid)&&Boolean.valueOf(decryptToken(encryptedStringValid))!=null){
            valid=Boolean.valueOf(decryptToken(encryptedStringValid));
        }
        long token_exp=0;
        String encryptedStringExp=getUserPreferences(accountKey).getString(KEY_ACCESS_TOKEN_EXPIRE_TIME,null);
        // The decrypted text is parsed as a decimal long, so "3600" gives 3600; a missing entry
        // leaves 0, and text that Long.valueOf cannot parse makes it throw NumberFormatException.
        if(!TextUtils.isEmpty(encryptedStringExp)&&Long.valueOf(decryptToken(encryptedStringExp))!=null){
            token_exp=Long.valueOf(decryptToken(encryptedStringExp));
        }
        String accountId = getUserPreferences(accountKey).getString(KEY_SCOPE_GRANTS,null);
        // Same fallback to "" as for the token.
        if(TextUtils.isEmpty(accountId)) {
            accountId = "";
        }
        else{
            accountId=decryptToken(accountId);
            if(accountId==null)accountId="";
        }
        return new AuthToken(tokenString,valid,token_exp,accountId);
    }

    @Override
    public final void storeSession(AccountKey accountKey,final Session idToken) {
        String str=null;
        // A null session, one whose toString is null, or a failed encryption stores null;
        // putString with a null value removes the key, so getSession then returns null.
        if(idToken!=null&&idToken.toString()!=null)str=encrypt(idToken.toString());
        getUserPreferences(accountKey).edit().putString(KEY_ID_TOKEN, str).apply();
    }

    @Override
    public final Session getSession(AccountKey accountKey) {
        Session idToken = null;
        String encryptedIDToken = getUserPreferences(accountKey).getString(KEY_ID_TOKEN,null);
        if(encryptedIDToken!=null){
            // The stored text is the Session's toString form, passed back to its String
            // constructor.
            String IDToken= decrypt(encryptedIDToken);
            if(IDToken!=null){
                idToken=new Session(IDToken);
            }
        }
        return idToken;
    }


    @Override
    public final void removeAccount(AccountKey accountKey)  {
        // Only the bearer token is removed; the other auth fields, session, scopes and the
        // fingerprint file remain, so getAuthInfo then returns an empty token with the old expiry
        // and flag.
        getUserPreferences(accountKey).edit().remove(KEY_BEARER_TOKEN).apply();
    }

    @Override
    public final void clearAccountData(AccountKey accountKey) {
        SharedPreferences prefs=getUserPreferences(accountKey);
        // Empties the per-account file but leaves the account's _fingerPrintAuthPrefs file and
        // pushPrefs untouched.
        prefs.edit().clear().apply();
    }

    @Override
    public final boolean hasValidSession(AccountKey accountKey) {
        SharedPreferences prefs=getUserPreferences(accountKey);
        // Reads the plain flag that setSsoEnabled writes; an account that never set it reports
        // false.
        return prefs.getBoolean(KEY_KEEP_USER_LOGGED_ON, false);
    }
    @Override
    public final void setSsoEnabled(AccountKey accountKey, boolean enable) {
        SharedPreferences prefs=getUserPreferences(accountKey);
        prefs.edit().putBoolean(KEY_KEEP_USER_LOGGED_ON, enable).apply();
    }

    @Override
    public final void storeScopes(AccountKey accountKey,AccountScopes userInfo) {
         // The account id and the scope set go through two separate apply() edits. Each scope
         // value is encrypted on its own, and an empty scopes array stores an empty set.
         getUserPreferences(accountKey).edit().putString(KEY_USERNAME, encrypt(userInfo.accountId)).apply();
         ClientScope[] scope =userInfo.scopes;
         Set<String> scopeset=new HashSet<String>();
         for(ClientScope c: scope) {
             scopeset.add(encrypt(c.value));
         }
         getUserPreferences(accountKey).edit().putStringSet(KEY_AUTH_SCOPE, scopeset).apply();

    }

    @Override
    public final AccountScopes getScopes(AccountKey accountKey) {
        AccountScopes result;
        String encryptedUsename = getUserPreferences(accountKey).getString(KEY_USERNAME,null);
        // Without a stored username the scopes come from the auth info's scope-grants text, and
        // the name is "". For example "a b" yields two entries, from fromScopeName("a") and
        // fromScopeName("b"), while empty text yields only ClientScope.None.
        if(TextUtils.isEmpty(encryptedUsename)) {
            final AuthToken authToken = getAuthInfo(accountKey);
            if (!TextUtils.isEmpty(authToken.accountId)) {
                Set<String> scopes = new HashSet<>();
                final List<ClientScope> clientScopes = parseScopes(authToken.accountId);
                result=new AccountScopes("",clientScopes.toArray(new ClientScope[0]));
            } else {
                result=new AccountScopes("", new ClientScope[]{ClientScope.None});
            }
        }
        else{
            result=buildUserInfo(accountKey,encryptedUsename);
        }
        return result;
    }

    private static List<ClientScope> parseScopes(final String scopeString) {
        final List<ClientScope> accountScopeList = new ArrayList<>();
        if (!TextUtils.isEmpty(scopeString)) {
            // Splits on single spaces, so two adjacent spaces pass an empty name to fromScopeName.
            final String[] scopes = scopeString.split(" ");
            for (final String scope : scopes) {
                accountScopeList.add(ClientScope.fromScopeName(scope));
            }
        }
        return accountScopeList;
    }

    @Override
    public final void setOnlineState(boolean isOnline) {

        // Kept in the shared pushPrefs file, so one flag covers every account; isSignedIn reads it
        // back with false as default.
        SharedPreferences prefs = getPushPreferences();
        prefs.edit().putBoolean(KEY_PUSH_REGISTERED, isOnline).apply();
    }

    @Override
    public final boolean isSignedIn() {
        SharedPreferences prefs = getPushPreferences();
        return prefs.getBoolean(KEY_PUSH_REGISTERED, false);
    }

    @Override
    public final void saveCredentials(String  username, String password) {
        SharedPreferences prefs = getPushPreferences();
        // Both the preference key and the value are ciphertext, so the plain username is never
        // stored as a key.
        prefs.edit().putString(encrypt(username), encrypt(password)).apply();
    }

    @Override
    public final boolean matchesCredentials(String  username, String password) {
        // Matching re-encrypts both inputs and compares the text, so it works only while
        // AesCrypter.encrypt returns the same output for the same input. An unknown username reads
        // as "", which fails against any non-empty encoded password.
        final String roboticStored = getPushPreferences().getString(encrypt(username), "");
        return roboticStored.equals(encrypt(password));}

    @Override
    public final void clearUser(String  username) {
        // Removes the same encrypted key that saveCredentials wrote.
        getPushPreferences().edit().remove(encrypt(username)).apply();
    }

    @Override
    public final void storeIdToken(AccountKey accountKey, String IdToken) {
        String encryptedToken = encrypt(IdToken);
        // Stored under the PIN key in the fingerprint file; getStoredIdToken reads that key and
        // clearRadioToken removes it.
        getFingerPrintPreferences(accountKey).edit().putString(KEY_PIN, encryptedToken).apply();
    }

    @Override
    public final String getStoredIdToken(AccountKey accountKey) {
        SharedPreferences prefs = getFingerPrintPreferences(accountKey);
        String encryptedToken = prefs.getString(KEY_PIN, null);
        // Returns null when nothing is stored or decryption fails.
        return encryptedToken != null ? decrypt(encryptedToken) : null;
    }

    @Override
    public final void clearRadioToken(AccountKey accountKey) {
        SharedPreferences prefs = getFingerPrintPreferences(accountKey);
        prefs.edit().remove(KEY_PIN).apply();
    }

    @Override
    public final boolean isRadioEnabled(AccountKey accountKey) {
        SharedPreferences prefs = getFingerPrintPreferences(accountKey);
        return prefs.getBoolean(KEY_FINGER_PRINT_ENABLED, false);
    }

    @Override
    public final void setAccountFlag(AccountKey accountKey, boolean enable) {
        SharedPreferences prefs = getFingerPrintPreferences(accountKey);
        prefs.edit().putBoolean(KEY_FINGER_PRINT_ENABLED, enable).apply();
    }

    @Override
    public final boolean isSsoEnabled(AccountKey accountKey) {
        SharedPreferences prefs = getFingerPrintPreferences(accountKey);
        // Reports whether the flag was ever written, not its value: after setAccountFlag(key,
        // false) this returns true while isRadioEnabled returns false.
        return prefs.contains(KEY_FINGER_PRINT_ENABLED);
    }

    private AccountScopes buildUserInfo(AccountKey accountKey,String username){
        AccountScopes scopes=null;
        String name=decrypt(username);
        // A missing set reads as empty, which gives an AccountScopes with no scopes.
        Set<String> scopesList = getUserPreferences(accountKey).getStringSet(KEY_AUTH_SCOPE,Collections.<String>emptySet());
        Set<ClientScope> set = new HashSet<ClientScope>();
        // Empty and undecryptable entries are skipped; the HashSet drops duplicate ClientScope
        // values, and the array order follows the set's iteration, not the stored order.
        for(String s : scopesList) {
            if(!TextUtils.isEmpty(s)) {
                String scope = decrypt(s);
                if(scope!=null){
                    set.add(ClientScope.fromValue(scope));
                }
            }
        }
        scopes=new AccountScopes(name, set.toArray(new ClientScope[set.size()]));
        return scopes;
    }
    private SharedPreferences getUserPreferences(AccountKey accountKey) {
        // The file name is accountKey.toString(), so keys with equal string forms share one file.
        return context.getSharedPreferences(accountKey.toString(), Context.MODE_PRIVATE);
    }

    private SharedPreferences getPushPreferences() {
        return context.getSharedPreferences("pushPrefs", Context.MODE_PRIVATE);
    }

    private SharedPreferences getFingerPrintPreferences(AccountKey accountKey) {
        return context.getSharedPreferences(accountKey.toString()+"_fingerPrintAuthPrefs", Context.MODE_PRIVATE);
    }

    private String encrypt( String token){
        try {
            // Bytes come from the platform default charset, as does new String in the decrypt
            // helpers, so both sides depend on the same default.
            byte[] encryptedToken = cipher.encrypt(token.getBytes());
            return Base64.encodeToString(encryptedToken, Base64.DEFAULT);
        } catch (KeyChainException e) {
        }
        return null;
    }
    private String decrypt(String token){
        try {
             return new String(cipher.decrypt(Base64.decode(token, Base64.DEFAULT)));
        } catch (KeyChainException e) {
        }
        return null;
    }
    /**
     * Performs the same steps as decrypt and also returns null on KeyChainException.
     */
    private String decryptToken(String token){
        try {
          return new String(cipher.decrypt(Base64.decode(token, Base64.DEFAULT)));
        } catch (KeyChainException e) {
        }
        return null;
    }

}
