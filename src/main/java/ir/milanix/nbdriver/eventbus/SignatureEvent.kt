/*
 * Bundles one event's payload (a bitmap, signer, delay or incident details) with flags for its
 * kind; every field defaults to null or false.
 */
package ir.milanix.nbdriver.eventbus

import android.graphics.Bitmap

data class SignatureEvent(
        val bitmap: Bitmap? = null,
        val signatureInformation: SignatureInformation?=null,
        val delayInformation: DelayInformation?=null,
        val incidentEvent: IncidentEvent? = null,
        val isSignature: Boolean=false,
        val isGetSignature: Boolean=false,
        val isIncident: Boolean=false,
        val isDelay: Boolean=false,

)
