/*
 * Checks the constants in Constant by reflection, and the intended pairing is the one shared
 * value. Every public static String except PACKAGE and the ones ending in _ROLE must be PACKAGE, a
 * dot and one word, and all must differ except one pair. The multi-user command codes must also
 * count up by one from AVIMCMD_MULTI.
 */
package com.belnorex.frame;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ConstantTest {

    @Test
    public void actionsArePackageDotNameAndDistinctButOnePair() throws Exception {
        Set<String> actions = new HashSet<String>();
        int count = 0;
        for (Field field : Constant.class.getFields()) {
            String name = field.getName();
            if (field.getType() != String.class || !Modifier.isStatic(field.getModifiers())
                    || name.equals("PACKAGE") || name.endsWith("_ROLE")) {
                continue;
            }
            // A null receiver works only because non-static fields were skipped just above.
            String action = (String) field.get(null);
            // Pattern.quote makes the dots in PACKAGE match literally, and \w+ admits letters,
            // digits and underscores but no further dot.
            assertTrue(name, action.matches(Pattern.quote(Constant.PACKAGE + ".") + "\\w+"));
            actions.add(action);
            count++;
        }
        assertEquals(Constant.REFRESH_SEAT_HOLD, Constant.REFRESH_PRIVATE_MESSAGE);
        // The shared pair collapses into one set entry, so ten checked fields holding nine
        // distinct values pass, and any other duplicate fails.
        assertEquals(count - 1, actions.size());
    }

    @Test
    public void multiCommandsFollowMultiAndErrorsFollowBase() {
        int[] multi = {Constant.AVIMCMD_MUlTI_HOST_INVITE, Constant.AVIMCMD_MULTI_CANCEL_INTERACT,
                Constant.AVIMCMD_MUlTI_JOIN, Constant.AVIMCMD_MUlTI_REFUSE,
                Constant.AVIMCMD_Multi_Host_EnableInteractMic, Constant.AVIMCMD_Multi_Host_DisableInteractMic,
                Constant.AVIMCMD_Multi_Host_EnableInteractCamera, Constant.AVIMCMD_Multi_Host_DisableInteractCamera,
                Constant.AVIMCMD_MULTI_HOST_CANCELINVITE, Constant.AVIMCMD_MULTI_HOST_CONTROLL_CAMERA,
                Constant.AVIMCMD_MULTI_HOST_CONTROLL_MIC};
        for (int i = 0; i < multi.length; i++) {
            // The i-th listed command must equal AVIMCMD_MULTI + i + 1, so the first is
            // AVIMCMD_MULTI + 1 and the list order is checked as well.
            assertEquals(Constant.AVIMCMD_MULTI + i + 1, multi[i]);
        }
        assertEquals(-99999998, Constant.DEMO_ERROR_NULL_POINTER);
    }
}
