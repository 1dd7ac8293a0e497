package com.melnonex.osom;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.util.*;
import java.util.regex.*;
import static java.nio.charset.StandardCharsets.ISO_8859_1;

// Stands in for the game server: keeps each user's progress in memory and answers the calls of c_Config and c_Ranking.
class GameServer{
	HttpServer m_server;
	Map<String,String> m_progress=new HashMap<>();
	public static void main(String[] t_args){
		int t_port=t_args.length>0?Integer.parseInt(t_args[0]):8887;
		Start(t_port);
		System.out.println("GameServer on port "+t_port);
	}
	static GameServer Start(int t_port){
		GameServer t_s=new GameServer();
		try{
			t_s.m_server=HttpServer.create(new java.net.InetSocketAddress(t_port),0);
		}catch(java.io.IOException t_e){
			throw new java.io.UncheckedIOException(t_e);
		}
		t_s.m_server.createContext("/",t_s::p_Handle);
		t_s.m_server.start();
		return t_s;
	}
	void Stop(){
		m_server.stop(0);
	}
	static String p_Dec(String t_s){
		return new String(Base64.getDecoder().decode(t_s),ISO_8859_1);
	}
	static String p_Enc(String t_s){
		return Base64.getEncoder().encodeToString(t_s.getBytes(ISO_8859_1));
	}
	static Matcher p_Find(String t_re,String t_s){
		Matcher t_m=Pattern.compile(t_re,Pattern.DOTALL).matcher(t_s);
		return t_m.find()?t_m:null;
	}
	static String p_RowStart(String t_s){
		return "[\""+t_s.replace("\\","\\\\").replace("\"","\\\"")+"\",";
	}
	void p_Handle(HttpExchange t_exchange) throws java.io.IOException{
		int t_code=200;
		String t_out="";
		try{
			Map<String,String> t_q=new HashMap<>();
			for(String t_p:(""+t_exchange.getRequestURI().getRawQuery()).split("&")){
				String[] t_kv=t_p.split("=",2);
				t_q.put(t_kv[0],t_kv.length>1?p_Dec(t_kv[1]):"");
			}
			String t_data=t_q.getOrDefault("data",""),t_path=t_exchange.getRequestURI().getPath();
			// each known id once, however often the game lists it
			Set<String> t_ids=new LinkedHashSet<>();
			for(String t_id:t_data.split(",")){
				if(m_progress.containsKey(t_id)){
					t_ids.add(t_id);
				}
			}
			if(t_path.equals("/saveprogress")){
				// [{"progress":{...},"userid":"ID"}] as c_Config.m_BackUp builds it. Answers Base64 "-1":
				// c_Config's listener then does nothing (any other answer makes it back up again)
				Matcher t_m=p_Find("^\\s*\\[\\s*\\{\\s*\"progress\"\\s*:(.*),\\s*\"userid\"\\s*:\\s*\"(.*)\"\\s*\\}\\s*\\]\\s*$",t_data);
				m_progress.put(t_m.group(2),t_m.group(1).trim());
				t_out=p_Enc("-1");
			}else if(t_path.equals("/getprogress")){
				t_out=p_Enc(m_progress.getOrDefault(t_data,"-1"));
			}else if(t_path.equals("/getgralranking")){
				StringJoiner t_j=new StringJoiner(",","{\"tipo\":\"ranking\",\"data\":[","]}");
				for(String t_id:t_ids){
					Matcher t_m=p_Find("\"lastPassedLevel\"\\s*:\\s*(-?\\d+)",m_progress.get(t_id));
					// no level saved yet: the first level's scene id, as the game defaults
					t_j.add(p_RowStart(t_id)+(t_m==null?"20":t_m.group(1))+"]");
				}
				t_out=t_j.toString();
			}else if(t_path.equals("/getrankingbylevel")){
				// "nivel N" score in each user's "puntajes", best first
				List<Object[]> t_l=new ArrayList<>();
				for(String t_id:t_ids){
					Matcher t_m=p_Find("\"puntajes\"\\s*:\\s*\\{([^}]*)\\}",m_progress.get(t_id));
					if(t_m!=null && (t_m=p_Find("\""+Pattern.quote(t_q.get("nivel"))+"\"\\s*:\\s*(-?[\\d.]+([eE][-+]?\\d+)?)",t_m.group(1)))!=null){
						t_l.add(new Object[]{t_id,(long)Double.parseDouble(t_m.group(1))});
					}
				}
				t_l.sort((t_a,t_b)->Long.compare((long)t_b[1],(long)t_a[1]));
				StringJoiner t_j=new StringJoiner(",","[","]");
				for(Object[] t_e:t_l){
					t_j.add(p_RowStart((String)t_e[0])+t_e[1]+"]");
				}
				t_out=t_j.toString();
			}else{
				t_code=404;
			}
		}catch(Exception t_e){
			t_code=400;
		}
		byte[] t_b=t_out.getBytes("UTF-8");
		t_exchange.sendResponseHeaders(t_code,t_b.length>0?t_b.length:-1);
		t_exchange.getResponseBody().write(t_b);
		t_exchange.close();
	}
}
