/*
 * A thin static layer over the gxtkAudio in g_device: each call forwards to it, and paths pass
 * through bb_data.g_FixDataPath, so g_SetAudioDevice must set a device before any other helper is
 * called.
 */
package com.melnonex.osom;

class bb_audio {
	
	static gxtkAudio g_device;
	
	public static int g_SetAudioDevice(gxtkAudio t_dev){
		g_device=t_dev;
		return 0;
	}
	
	/**
	 * Returns null when the device yields no sample.
	 */
	public static c_Sound g_LoadSound(String t_path){
		gxtkSample t_sample=g_device.LoadSample(bb_data.g_FixDataPath(t_path));
		if((t_sample)!=null){
			return (new c_Sound()).m_Sound_new(t_sample);
		}
		return null;
	}
	
	public static int g_PlayMusic(String t_path,int t_flags){
		return g_device.PlayMusic(bb_data.g_FixDataPath(t_path),t_flags);
	}
	
	/**
	 * A null sound, or one without a sample, is skipped silently; 0 is returned either way.
	 */
	public static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		if((t_sound)!=null && (t_sound.m_sample)!=null){
			g_device.PlaySample(t_sound.m_sample,t_channel,t_flags);
		}
		return 0;
	}
	
	public static int g_StopMusic(){
		g_device.StopMusic();
		return 0;
	}
	
	public static int g_ChannelState(int t_channel){
		return g_device.ChannelState(t_channel);
	}
	
	public static int g_SetMusicVolume(float t_volume){
		g_device.SetMusicVolume(t_volume);
		return 0;
	}
	
	public static int g_StopChannel(int t_channel){
		g_device.StopChannel(t_channel);
		return 0;
	}
}
