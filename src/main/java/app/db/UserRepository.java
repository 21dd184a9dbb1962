/*
 * Stores and fetches the six user slot rows through LitePal. createUser saves a blank row whose
 * lastModified is 0, and findUserByKey returns the first row with a given key. updateUserAvatar
 * loads a row by key, copies the avatar path from a UserInfo, stores an MD5 of that file as the
 * avatar hash and saves the row. The slot keys are fixed as User1 to User6 and are shared by the
 * user coroutines.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

import com.lanvedor.web.dual.app.scanner.bean.UserInfo;
import com.lanvedor.web.dual.app.scanner.data.db.User;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import org.litepal.LitePal;

import kotlin.collections.CollectionsKt;

public abstract class UserRepository extends FileCategories {

    public static final List<String> userKeys = CollectionsKt.listOf(new String[]{"User1", "User2", "User3", "User4", "User5", "User6"});

    /** The user tasks read the repository's list under this name before they query the database. */
    public static final List<String> cachedUsers = userKeys;

    public static void createUser(String key) {
        User userVar = new User();
        userVar.setKey(key);
        userVar.setUserName("");
        userVar.setAvatarPath("");
        userVar.setDefaultUserName(key);
        // A lastModified of 0 marks the slot as not yet used, and FindAvailableUser hands out such
        // rows.
        userVar.setLastModified(0L);
        userVar.save();
    }

    public static User findUserByKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        List<User> list = LitePal.where("key = ?", key).find(User.class);
        // If several rows share a key, only the first row found is returned.
        if (list != null && list.size() != 0) {
            return list.get(0);
        }
        return null;
    }

    public static User updateUserAvatar(UserInfo userInfo) {
        User user;
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        User user3 = findUserByKey(userInfo.getKey());
        if (user3 != null) {
            // An empty avatar path leaves the stored path and hash unchanged, but the row is still
            // saved.
            if (userInfo.getAvatarPath().length() > 0) {
                user3.setAvatarPath(userInfo.getAvatarPath());
                File file = new File(user3.getAvatarPath());
                // MD5 of the avatar file as lowercase hex; stays empty on failure
                CharSequence digestToHex = "";
                try {
                    MessageDigest messageDigestVar = MessageDigest.getInstance("MD5");
                    FileInputStream fileInputStream = new FileInputStream(file);
                    byte[] bytes = new byte[1024];

                    while (true) {
                        int i10 = fileInputStream.read(bytes);
                        if (i10 == -1) {
                            break;
                        }

                        messageDigestVar.update(bytes, 0, i10);
                    }

                    byte[] diggest = messageDigestVar.digest();
                    StringBuilder stringBuilder = new StringBuilder();
                    Intrinsics.checkNotNull(diggest);
                    int i10 = diggest.length;

                    for (int i = 0; i < i10; ++i) {
                        Byte b10 = diggest[i];
                        // %02x prints each byte as two hex digits, adding 256 to negative values,
                        // so -1 gives "ff". The 16 MD5 bytes therefore give 32 characters.
                        stringBuilder.append(String.format("%02x", Arrays.copyOf(new Object[]{b10}, 1)));
                    }

                    digestToHex = stringBuilder.toString();
                    Intrinsics.checkNotNullExpressionValue(digestToHex, "toString(...)");
                } catch (NoSuchAlgorithmException var10) {
                    var10.printStackTrace();
                } catch (IOException var11) {
                    var11.printStackTrace();
                }

                user3.setAvatarHash((String) digestToHex);
            }

            user = user3;
            user3.save();
        } else {
            // When no row has the key, nothing is saved and null is returned.
            user = null;
        }

        return user;
    }
}
