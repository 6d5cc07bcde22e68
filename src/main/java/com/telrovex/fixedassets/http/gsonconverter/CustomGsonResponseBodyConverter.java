/*
 * Retrofit response converter that reads the whole body as text and checks the envelope's integer
 * code. For code 0 it hands the same text to the Gson adapter for T; any other code becomes a
 * ServerException whose message is the data member. The body is read once into a String because
 * the stream cannot be rewound, and that String is parsed twice: once as a generic tree and once
 * by the typed adapter.
 */
package com.telrovex.fixedassets.http.gsonconverter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.telrovex.fixedassets.http.http.exception.ServerException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

final class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private final JsonParser jsonParser;

    CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
        jsonParser = new JsonParser();
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        //先将返回的value转成jsonObject，取出code
        String response = value.string();
        JsonElement element = jsonParser.parse(response);
        // A body without a code member makes get return null and this line throw
        // NullPointerException; a body that is not a JSON object makes getAsJsonObject throw
        // IllegalStateException.
        int  code = element.getAsJsonObject().get("code").getAsInt();
        if (code != 0) {
            //手动抛出自定义异常
            value.close();
            String msg = element.getAsJsonObject().get("data").getAsString();
            throw new ServerException(msg, code);
        }
        //重新转换下
        MediaType contentType = value.contentType();
        // A declared charset wins, otherwise UTF-8: application/json; charset=GBK reads as GBK,
        // while plain application/json reads as UTF-8.
        Charset charset = contentType != null ? contentType.charset(Charset.forName("UTF-8")) : Charset.forName("UTF-8");
        ByteArrayInputStream inputStream = new ByteArrayInputStream(response.getBytes());
        InputStreamReader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            T t = adapter.read(jsonReader);
            return t;
        } finally {
            value.close();
        }
    }
}
