/*
 * Builds a LocationBean for Gson by reading one JSON object name by name and copying seven known
 * fields; write emits nothing. Every other name, including districts, is skipped.
 */
package com.calvonor.mainapp.frame.bean.jz.designer;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class LocationBeanForJsonAdapter extends TypeAdapter<Object> {

    @Override
    public void write(JsonWriter out, Object value) throws IOException {

    }

    @Override
    public Object read(JsonReader in) throws IOException {
        LocationBean bean = new LocationBean();

        // The reader must be at the start of an object, or beginObject throws.
        in.beginObject();
        while (in.hasNext()) {
            String strName = in.nextName();
            switch (strName) {
                case "id":
                    // nextInt throws if the value is not a whole number, such as 3.5. nextString
                    // and nextInt also throw on a JSON null, so a null in any matched field aborts
                    // the whole read.
                    bean.id = in.nextInt();
                    break;
                case "cityCode":
                    bean.cityCode = in.nextString();
                    break;
                case "cityName":
                    bean.cityName = in.nextString();
                    break;
                case "cityNameOfPY":
                    bean.cityNameOfPY = in.nextString();
                    break;
                case "provinceCode":
                    bean.provinceCode = in.nextString();
                    break;
                case "provinceName":
                    bean.provinceName = in.nextString();
                    break;
                // Only "openStatus" is matched here, so an "isOpen" name falls to the default
                // branch and openStatus stays 0.
                case "openStatus":
                    bean.openStatus = in.nextInt();
                    break;
                default:
                    // skipValue consumes the whole value, nested arrays included, so the next
                    // nextName starts at a name; without it the loop would fail on the unread
                    // value.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return bean;
    }
}
