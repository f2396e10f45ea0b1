/*
 * Builds COS clients and turns uploads into Rx observables. Each public call makes a fresh
 * COSClient from a short region code through obtainClient. It then returns an observable whose
 * lambda fills the PutObjectRequest with the bucket, cos path, source path and sign. uploadByUri
 * opens a stream through the content resolver and hands it to uploadByStream, so Uri and stream
 * uploads share one path.
 */
package com.zentabex.crutch.qcloud

import android.app.Application
import android.net.Uri
import com.tencent.cos.COSClient
import com.tencent.cos.COSConfig
import com.tencent.cos.common.COSEndPoint
import java.io.InputStream

/**
 * Tencent Qcloud helper entry.
 */
object QCloud {

    private fun obtainClient(application: Application, region: String, appID: String): COSClient {
        val mStaticCOSConfig = COSConfig()
        // Region codes map to endpoints, and any other code, for example "bj", falls back to the
        // gz endpoint, the same as "gz".
        when (region) {
            "gz" -> mStaticCOSConfig.setEndPoint(COSEndPoint.COS_GZ)
            "sh" -> mStaticCOSConfig.setEndPoint(COSEndPoint.COS_SH)
            "tj" -> mStaticCOSConfig.setEndPoint(COSEndPoint.COS_TJ)
            "sgp" -> mStaticCOSConfig.setEndPoint(COSEndPoint.COS_SGP)
            else ->  mStaticCOSConfig.setEndPoint(COSEndPoint.COS_GZ)
        }
        return COSClient(application, appID, mStaticCOSConfig, "")
    }
    
    fun upload(
        application: Application, region: String, appID: String,
        bucket: String, sign: String, cosPath: String, file: String
    ): UploadObservable {
        // Nothing is sent here, because the lambda runs only when subscribeActual builds a
        // request; each subscription starts its own put on the same client.
        return UploadObservable(obtainClient(application, region, appID)) {
            it.run {
                setBucket(bucket)
                setCosPath(cosPath)
                setSrcPath(file)
                setSign(sign)
            }
        }
    }

    fun uploadByUri(
        application: Application, region: String, appID: String,
        bucket: String, sign: String, cosPath: String, uri: Uri, sourcePath: String
    ): StreamUploadObservable {
        return uploadByStream(
            application, region, appID, bucket, sign,
            cosPath, application.contentResolver.openInputStream(uri), sourcePath
        )
    }

    fun uploadByStream(
        application: Application, region: String, appID: String,
        bucket: String, sign: String, cosPath: String, inputStream: InputStream?, sourcePath: String
    ): StreamUploadObservable {
        return StreamUploadObservable(obtainClient(application, region, appID), inputStream) {
            it.run {
                setBucket(bucket)
                setCosPath(cosPath)
                setSrcPath(sourcePath)
                setSign(sign)
            }
        }
    }

}
