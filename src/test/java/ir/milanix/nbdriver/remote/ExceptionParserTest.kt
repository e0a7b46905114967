/*
 * Checks how ExceptionParser turns failures into a message and a code. An HTTP error whose JSON
 * body has a title gives the whole body as the message and the HTTP status as the code. A non-JSON
 * or untitled body gives the generic text, and an IOException gives the no-connection text with
 * code 0.
 */
package ir.milanix.nbdriver.remote

import com.google.gson.Gson
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class ExceptionParserTest {

    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun httpErrorWithTitleGivesItsBodyAndCode() {
        val error = httpError(422, """{"title":"کد اشتباه است","successful":false,"status":422}""")

        // The message is the raw error body, so it parses back into DynamicResponseNoContent.
        val body = Gson().fromJson(ExceptionParser.getErrorMessage(error), DynamicResponseNoContent::class.java)
        assertEquals("کد اشتباه است", body.title)
        assertEquals(422, ExceptionParser.getErrorCode(error))
    }

    @Test
    fun untitledOrUnreadableBodiesAndOtherFailuresGiveTheGenericTexts() {
        assertEquals("خطایی رخ داده است", ExceptionParser.getErrorMessage(httpError(500, "not json")))
        assertEquals("خطایی رخ داده است", ExceptionParser.getErrorMessage(httpError(500, """{"status":500}""")))
        assertEquals("اتصال شما به اینترنت برقرار نمی‌باشد", ExceptionParser.getErrorMessage(IOException()))
        assertEquals(0, ExceptionParser.getErrorCode(IOException()))
    }
}
