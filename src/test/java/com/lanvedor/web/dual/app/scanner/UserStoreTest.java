/*
 * Exercises the user store against the database that Robolectric's app start opens. A created user
 * is looked up by key, and a missing key gives null. Then the avatar is updated from a small file
 * written to the cache folder, and both the stored path and the stored hash are read back.
 */
package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.db.UserRepository;

import com.lanvedor.web.dual.app.scanner.bean.UserInfo;
import com.lanvedor.web.dual.app.scanner.data.db.User;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The multi-user store, on the database that the app's start opens. */
@RunWith(RobolectricTestRunner.class)
public class UserStoreTest {

    @Test
    public void usersAreFoundByKeyAndKeepTheirAvatarsMd5() throws Exception {
        // The lookup below expects the default user name to equal the key it was created with.
        UserRepository.createUser("User2");
        assertEquals("User2", UserRepository.findUserByKey("User2").getDefaultUserName());
        assertNull(UserRepository.findUserByKey("User4"));

        File avatar = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        // The expected hash below is checked against exactly these three ASCII bytes, so changing
        // them needs a new expected value.
        Files.write(avatar.toPath(), "abc".getBytes(StandardCharsets.US_ASCII));
        // Only the key and the avatar path carry meaning for this update; the key "User2" picks
        // the row to change.
        UserRepository.updateUserAvatar(new UserInfo(0L, "User2", "", avatar.getPath(), 0L, false));
        User saved = UserRepository.findUserByKey("User2");
        assertNotNull(saved);
        assertEquals(avatar.getPath(), saved.getAvatarPath());
        assertEquals("900150983cd24fb0d6963f7d28e17f72", saved.getAvatarHash());
    }
}
