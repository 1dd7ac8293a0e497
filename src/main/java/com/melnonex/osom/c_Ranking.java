/*
 * Requests ranking data from a server and stores the results in static collections that all
 * callers share. Both static methods build a GET request with Base64-encoded parameters, keep it
 * in m_ranking_req and send it, passing a fresh Ranking object as the completion handler. A
 * response with status 200 is either a tagged object whose data fills m_lista_amigos, or a plain
 * array that replaces m_amigos_ranking and m_puntajes_ranking; any other status changes nothing.
 */
package com.melnonex.osom;

class c_Ranking extends c_lpScene implements c_IOnHttpRequestComplete
{
	static c_StringMap7 m_lista_amigos;
	/**
	 * Holds only the most recent request, since each call replaces it.
	 */
	static c_HttpRequest m_ranking_req;
	static c_StringList m_amigos_ranking;
	static c_IntList m_puntajes_ranking;
	public final c_Ranking m_Ranking_new()
	{
		super.m_lpScene_new();
		return this;
	}
	static public void m_GetGralRanking(String t_data){
		// The new Ranking object serves only as the callback that receives the response.
		c_Ranking.m_ranking_req=new c_HttpRequest().m_HttpRequest_new2("GET","http://"+bb_.g_host+":"+bb_.g_port+"/getgralranking?data="+bb_base64.g_EncodeBase642(t_data,false,false,80),new c_Ranking().m_Ranking_new());
		LpLog.Write("lp2","port: "+bb_.g_port);
		c_Ranking.m_ranking_req.p_Send();
	}
	static public void m_GetRankingByLevel(String t_data,String t_nivel){
		c_Ranking.m_ranking_req=new c_HttpRequest().m_HttpRequest_new2("GET","http://"+bb_.g_host+":"+bb_.g_port+"/getrankingbylevel?data="+bb_base64.g_EncodeBase642(t_data,false,false,80)+"&nivel="+bb_base64.g_EncodeBase642(t_nivel,false,false,80),new c_Ranking().m_Ranking_new());
		c_Ranking.m_ranking_req.p_Send();
	}
	@Override public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		if(t_req.p_Status()==200){
			c_JSONObject t_json=null;
			String t_tipo="";
			int t_datatype=c_JSONData.m_ReadJSON(t_req.p_ResponseText()).m_dataType;
			// dataType 1: object tagged with "tipo"; otherwise an array of [id, score] pairs
			if(t_datatype==1){
				c_JSONDataItem t_parsed=c_JSONData.m_ReadJSON(t_req.p_ResponseText());
				if(t_parsed instanceof c_JSONObject){
					t_json=(c_JSONObject)t_parsed;
				}
				// Only the "ranking" tag is handled; any other tipo leaves all the collections
				// unchanged.
				t_tipo=t_json.p_GetItem2("tipo","");
				if(t_tipo.compareTo("ranking")==0){
					// The data member is turned back into text and parsed again so that it can be
					// read as an array.
					c_JSONDataItem t_dataParsed=c_JSONData.m_ReadJSON(t_json.p_GetItem("data").p_ToString());
					c_JSONArray t_dataArray=null;
					if(t_dataParsed instanceof c_JSONArray){
						t_dataArray=(c_JSONArray)t_dataParsed;
					}
					c_Enumerator3 t_enum=t_dataArray.p_ObjectEnumerator();
					while(t_enum.p_HasNext()){
						c_JSONDataItem t_item=t_enum.p_NextObject();
						String t_id="";
						int t_level=0;
						c_JSONDataItem t_itemParsed=c_JSONData.m_ReadJSON(t_item.p_ToJSONString());
						c_JSONArray t_entry=null;
						if(t_itemParsed instanceof c_JSONArray){
							t_entry=(c_JSONArray)t_itemParsed;
						}
						// Each entry is an array: the first element is the id, the last is read as
						// an integer level, and any elements between them are ignored.
						t_id=t_entry.m_values.p_First().p_ToString();
						t_level=t_entry.m_values.p_Last().p_ToInt();
						c_Amigo t_amg=new c_Amigo().m_Amigo_new(0,0,t_level,"",t_id,null);
						// The map is not cleared first, so entries from earlier responses stay
						// alongside the new ones.
						c_Ranking.m_lista_amigos.p_Add2(t_id,t_amg);
					}
				}
			}else{
				// Both lists are emptied first, so they hold only this response.
				c_Ranking.m_amigos_ranking.p_Clear();
				c_Ranking.m_puntajes_ranking.p_Clear();
				c_JSONDataItem t_listParsed=c_JSONData.m_ReadJSON(t_req.p_ResponseText());
				c_JSONArray t_list=null;
				if(t_listParsed instanceof c_JSONArray){
					t_list=(c_JSONArray)t_listParsed;
				}
				c_Enumerator3 t_listEnum=t_list.p_ObjectEnumerator();
				while(t_listEnum.p_HasNext()){
					c_JSONDataItem t_item2=t_listEnum.p_NextObject();
					c_JSONDataItem t_item2Parsed=c_JSONData.m_ReadJSON(t_item2.p_ToJSONString());
					c_JSONArray t_entry2=null;
					if(t_item2Parsed instanceof c_JSONArray){
						t_entry2=(c_JSONArray)t_item2Parsed;
					}
					// Names are appended but scores are prepended, so for n entries the name at
					// index i pairs with the score at index n-1-i.
					c_Ranking.m_amigos_ranking.p_AddLast4(t_entry2.m_values.p_First().p_ToString());
					c_Ranking.m_puntajes_ranking.p_AddFirst3(t_entry2.m_values.p_Last().p_ToInt());
				}
			}
		}
	}
	public c_Ranking()
	{
		super();
	}
}
