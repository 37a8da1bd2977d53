/*
 * RSA helpers over keys stored in the app's assets: the public key comes from an X.509 certificate
 * file and the private key from a PKCS#8 DER file. encryptByPublicKey encrypts the text's bytes
 * with RSA/ECB/PKCS1Padding and returns Base64. decryptByPrivateKey reverses this by
 * Base64-decoding and then decrypting with the private key. Errors are printed and swallowed, so
 * the key getters then return null and the cipher methods return the result for an empty byte
 * array.
 */
package com.example.haimilicai.utils;

import com.example.haimilicai.MyApplication;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;

public class RSAUtils {
    
    public static String encryptByPublicKey(String data, String CRTfile){
    	byte[] output = new byte[0];
    	try {
    		RSAPublicKey publicKey = getPublickey(CRTfile);
    		
    		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
    		cipher.init(Cipher.ENCRYPT_MODE, publicKey);
    		
    		byte[] datab = data.getBytes();
    		// PKCS#1 v1.5 padding allows at most the key size in bytes minus 11 in one doFinal,
    		// for example 245 bytes for a 2048-bit key; longer input throws and is caught.
    		// getBytes uses the platform default charset, matching new String(output) on the
    		// decrypt side.
    		output = cipher.doFinal(datab);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    	return new String(Base64Util.encode(output));
    }
    
    public static String decryptByPrivateKey(String data, String DERfile){
    	byte[] output = new byte[0];
    	try {
			RSAPrivateKey privateKey = getPrivatekey(DERfile);
			byte[] datab = Base64Util.decode(data);
			
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.DECRYPT_MODE, privateKey);
			
			output = cipher.doFinal(datab);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    	return new String(output);
    }
    
    /**
     * 从证书中提取公钥
     * @param CRTfile 公钥证书存放路径(.crt文件)
     */
    public static RSAPublicKey getPublickey(String CRTfile){
    	RSAPublicKey publicKey = null;
    	try{       	
            CertificateFactory certificatefactory=CertificateFactory.getInstance("X.509");
            // The argument is a path inside the assets folder, opened through the application
            // instance. A certificate whose key is not RSA fails the cast and ends in the catch,
            // so null is returned.
            InputStream inPublic = MyApplication.getInstance().getResources().getAssets().open(CRTfile);
            X509Certificate Cert = (X509Certificate) certificatefactory.generateCertificate(inPublic);
            publicKey = (RSAPublicKey) Cert.getPublicKey();

    	}catch(Exception ex){
    		ex.printStackTrace();
    	}
        
		return publicKey;
    }
    
    /**
     * @param DERfile PKCS#8格式的私钥文件存放路径(.der文件)
     */
    public static RSAPrivateKey getPrivatekey(String DERfile){
    	RSAPrivateKey privateKey = null;
    	try {
            // The key is read into a 2048-byte buffer, and only the bytes read are parsed. The .der
            // file must be PKCS#8 and fit in it.
            byte[] key = new byte[2048];
            InputStream inPrivate = MyApplication.getInstance().getResources().getAssets().open(DERfile);
            int length = 0, count;
            while ((count = inPrivate.read(key, length, key.length - length)) > 0) length += count;
            
	        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Arrays.copyOf(key, length));
	        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
	        
	        privateKey = (RSAPrivateKey)keyFactory.generatePrivate(keySpec);
	        
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        
		return privateKey;
    }
    
}
