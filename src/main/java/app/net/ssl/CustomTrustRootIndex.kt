/*
 * Adapts a trust manager to OkHttp's TrustRootIndex by invoking a reflected lookup method on it to
 * find the trusted certificate that issued and signed a given certificate.
 */
package app.net.ssl

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.TrustRootIndex

data class CustomTrustRootIndex(
    val trustManager: X509TrustManager,
    val findByIssuerAndSignatureMethod: Method
) : TrustRootIndex{
    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        try {
            // The reflected method runs with the trust manager as receiver and the certificate as
            // its only argument; a null return fails the non-null cast and throws.
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(
                trustManager,
                cert
            ) as TrustAnchor
            return trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            // An access failure is raised as an assertion error rather than being treated as an
            // unknown issuer.
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            // The lookup failed, so no trusted issuer is known.
            return null
        }
    }
}
