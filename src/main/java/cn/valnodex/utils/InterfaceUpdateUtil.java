/*
 * Downloads a correction table once from the H5 base URL and caches its body in a static field.
 * getData uses it to replace, for the named interface, each listed "error" substring with its
 * "right" substring.
 */
package cn.valnodex.utils;

import com.github.kevinsawicki.http.HttpRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class InterfaceUpdateUtil {

	private static String response;
	
	public static String updateInterfaceContent() {
		// The body is cached only after an ok response; a failed request leaves it null, so the
		// next call retries, and getData returns its input unchanged.
		if(response == null) {
			try {
				HttpRequest request = HttpRequest.get(Constant.H5_URL + "update.json");
				if(request.ok()) {
					response = request.body();
				}
			}catch(Exception e) {
				
			}
		}
		return response;
	}

	public static String getData(String updateResult,String interfaceName) {
		String result = updateInterfaceContent();
		if(result!=null){
			JsonParser parser = new JsonParser();
			JsonElement jsonElement = parser.parse(result);
			JsonArray updateContent = jsonElement.getAsJsonObject().get("updateContent").getAsJsonArray();		
			for(int i=0;i<updateContent.size();i++){
				JsonObject updateList = updateContent.get(i).getAsJsonObject();
				String currentInterfaceData = updateList.get("Interface").getAsString();
				if(interfaceName.equals(currentInterfaceData)){
					JsonArray updateTextInfo = updateList.get("updateTextInfo").getAsJsonArray();
					for(int j=0;j<updateTextInfo.size();j++){
						JsonObject updateInfo = updateTextInfo.get(j).getAsJsonObject();
						String error = updateInfo.get("error").getAsString();
						String right = updateInfo.get("right").getAsString();
						// Replacements run in list order, each on the previous result, and every
						// entry whose Interface matches contributes.
						updateResult = updateResult.replace(error, right);
					}
				}
			}
		}
		return updateResult;
	}
}
