/*
 * Builds an SSLSocketFactory for two-way TLS from two bundled assets. server.cer supplies the
 * single certificate the trust manager accepts, and client.bks supplies the client key the key
 * manager presents to the server. Both assets are opened through the application instance, so
 * setCertificates can only work once that instance exists. Any exception during loading or
 * initialisation is printed and turned into a null return, so callers must check for null before
 * installing the factory.
 */
package com.yn.club.base.network.ssl;

import com.yn.club.base.PPApplication;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Retrofit实现自签名的SSL验证
 */

public class SSLHelper {


    public static SSLSocketFactory setCertificates() {
        try {
            //这里是AssetManager可以有其他方式获取这个inputStream，不是固定非要assert，只不过这样比较简单
            InputStream inputStream = PPApplication.getInstance().getAssets().open("server.cer");
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty keystore, which must exist before
            // setCertificateEntry can add the server certificate under alias "0".
            keyStore.load(null);
            keyStore.setCertificateEntry(Integer.toString(0), certificateFactory.generateCertificate(inputStream));
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");

            //信任 server.cer 中的服务器证书
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Trust comes only from this keystore, so a server whose chain does not lead to the
            // certificate in server.cer fails the handshake.
            trustManagerFactory.init(keyStore);


            //双向认证：从 bks 格式的 client.bks 中加载客户端证书
            KeyStore clientBKS = KeyStore.getInstance("BKS");
            InputStream clientInputStream = PPApplication.getInstance().getAssets().open("client.bks");
            clientBKS.load(clientInputStream, "KEYSTORE_PASSWORD".toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientBKS, "KEYSTORE_PASSWORD".toCharArray());
            sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), new SecureRandom());

            return sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }
}
