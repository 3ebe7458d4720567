#!/bin/sh
# Unpacks the libraries that the pom copies to target/dependency; makes R and res.apk with aapt.
set -e
cd target
mkdir -p classes gen
for f in dependency/*.jar; do (cd classes && jar xf ../$f); done
for f in dependency/*.aar; do
  d=${f%.aar}
  mkdir -p $d
  (cd $d && jar xf ../../$f)
  (cd classes && jar xf ../$d/classes.jar)
  [ -d $d/res ] || continue
  res="$res -S $d/res"
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${packages#:} -J gen -F res.apk
javac -nowarn -d classes $(find gen -name R.java)
