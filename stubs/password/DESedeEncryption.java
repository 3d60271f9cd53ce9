// Stand-in for the outside library's password.DESedeEncryption, which cannot be had here:
// decrypts Base64 Triple DES text (DESede/ECB/PKCS5Padding) under the key below.
package password;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DESedeEncryption {

    static final String KEY = "KeyTableConnectionSecret";

    public String decrypt(String aText) throws Exception {
        Cipher l_cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        l_cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "DESede"));
        return new String(l_cipher.doFinal(Base64.getDecoder().decode(aText)), StandardCharsets.UTF_8);
    }
}
