package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class KeyHashCipher
{

    public static Context appContext;

    public static final Crypto companion = new Crypto(null);

    @SuppressLint("PackageManagerGetSignatures")
    public static final String getSigningKeyHash()
    {
        return companion.computeKeyHash();
    }

    public static final class Crypto
    {
        public Crypto(final DefaultConstructorMarker marker)
        {

        }

        @SuppressLint("GetInstance")
        public final byte[] decrypt(final byte[] encrypted)
        {
            try
            {
                if (encrypted == null)
                {
                    Intrinsics.checkNotNullParameter(null, "encrypted");
                    throw null;
                }
                final Cipher c = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");
                final String key = computeKeyHash();
                final Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullExpressionValue(charset, "StandardCharsets.UTF_8");
                final byte[] bytes = key.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                final byte[] sha = MessageDigest.getInstance("SHA-1").digest(bytes);
                Intrinsics.checkNotNullExpressionValue(sha, "sha.digest(key)");
                final byte[] k = java.util.Arrays.copyOf(sha, 16);
                Intrinsics.checkNotNullExpressionValue(k, "java.util.Arrays.copyOf(this, newSize)");
                c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k, "AES"));
                return c.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
            }
            catch (final Throwable thrown)
            {
                throw rethrow(thrown);
            }
        }

        public final String encrypt(final byte[] input)
        {
            try
            {
                if (input == null)
                {
                    Intrinsics.checkNotNullParameter(null, "input");
                    throw null;
                }
                final Cipher c = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");
                final String key = computeKeyHash();
                final Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullExpressionValue(charset, "StandardCharsets.UTF_8");
                final byte[] bytes = key.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                final byte[] sha = MessageDigest.getInstance("SHA-1").digest(bytes);
                Intrinsics.checkNotNullExpressionValue(sha, "sha.digest(key)");
                final byte[] k = java.util.Arrays.copyOf(sha, 16);
                Intrinsics.checkNotNullExpressionValue(k, "java.util.Arrays.copyOf(this, newSize)");
                c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "AES"));
                return Base64.encodeToString(c.doFinal(input), Base64.DEFAULT);
            }
            catch (final Throwable thrown)
            {
                throw rethrow(thrown);
            }
        }

        @SuppressLint("PackageManagerGetSignatures")
        public final String computeKeyHash()
        {
            final Signature[] signatures;
            try
            {
                final PackageInfo packageInfo;
                if (Build.VERSION.SDK_INT < 28)
                {
                    final Context context = appContext;
                    if (context != null)
                    {
                        final PackageManager packageManager = context.getPackageManager();
                        final Context applicationContext = appContext;
                        if (applicationContext != null)
                        {
                            packageInfo = packageManager.getPackageInfo(applicationContext.getPackageName(), 64);
                        }
                        else
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                            throw null;
                        }
                    }
                    else
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                        throw null;
                    }
                }
                else
                {
                    final Context context2 = appContext;
                    if (context2 != null)
                    {
                        final PackageManager packageManager2 = context2.getPackageManager();
                        final Context applicationContext2 = appContext;
                        if (applicationContext2 != null)
                        {
                            packageInfo = packageManager2.getPackageInfo(applicationContext2.getPackageName(), 134217728);
                        }
                        else
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                            throw null;
                        }
                    }
                    else
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                        throw null;
                    }
                }
                if (Build.VERSION.SDK_INT < 28)
                {
                    signatures = packageInfo.signatures;
                }
                else
                {
                    final SigningInfo signingInfo = packageInfo.signingInfo;
                    Intrinsics.checkNotNullExpressionValue(signingInfo, "packageInfo.signingInfo");
                    signatures = signingInfo.getSigningCertificateHistory();
                }
            } catch (final PackageManager.NameNotFoundException e)
            {
                return "KEYHASH-RANDOM";
            }
            // No certificate list (several signers, or none readable): same fallback as a missing package
            if (signatures == null)
            {
                return "KEYHASH-RANDOM";
            }
            // The hash of the last signature wins
            String hashKey = "KEYHASH-RANDOM";
            for (final Signature signature : signatures)
            {
                try
                {
                    final MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());
                    hashKey = new String(Base64.encode(md.digest(), 0), Charsets.UTF_8);
                } catch (final NoSuchAlgorithmException e)
                {
                    break;
                }
            }
            return hashKey;
        }

        public final void init(final Context context)
        {
            if (context == null)
            {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            }
            FileLogger.instance.log("init called with context = [" + context + ']');
            appContext = context;
        }

        // Rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }
}
