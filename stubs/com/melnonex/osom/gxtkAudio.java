package com.melnonex.osom;

import java.io.InputStream;

// Stands in for the audio device (gxtkAudio): no sound; a sample loads only when its data file exists,
// a channel answers 1 from PlaySample until StopChannel, and the music state is kept.
class gxtkAudio{
	int[] m_channels=new int[32];
	int m_music;
	float m_musicVolume=1.0f;
	static boolean Exists(String t_path){
		try(InputStream t_in=BBGame.OpenData(t_path)){
			return t_in!=null;
		}catch(Exception t_e){
			return false;
		}
	}
	gxtkSample LoadSample(String t_path){
		return Exists(t_path)?new gxtkSample():null;
	}
	/**
	 * Plays nothing and ignores the flags, looping included; the channel just reads 1.
	 */
	void PlaySample(gxtkSample t_sample,int t_channel,int t_flags){
		m_channels[t_channel]=1;
	}
	void StopChannel(int t_channel){
		m_channels[t_channel]=0;
	}
	int ChannelState(int t_channel){
		return m_channels[t_channel];
	}
	int PlayMusic(String t_path,int t_flags){
		m_music=Exists(t_path)?1:0;
		return m_music-1;
	}
	void StopMusic(){
		m_music=0;
	}
	void SetMusicVolume(float t_volume){
		m_musicVolume=t_volume;
	}
}
